/*
 * Shows a red, screen-wide tooltip under the fragment's user name row, explaining where to
 * customize the profile. It is posted with a delay from the fragment's onResume.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import com.vellera.aos.R

internal class UserNameTooltipRunnable(internal val fragment: EditProfileFragment) : Runnable {

    override fun run() {
        fragment.toolTipPopUp.apply {
            // This runs 500 ms after posting, and requireActivity throws IllegalStateException if
            // the fragment has detached in the meantime.
            initialisePopUp(fragment.requireActivity())
            setBackgroundColor(R.color.text_red)
            setPopupWidthMatchScreen()
            setTextTitle1(
                "Customize your name, username and avatar here. Then protect your account by adding an email and password. You can use these to log into " +
                        "the Cardhub website"
            )
            setTextTitle1Color(R.color.color_FFFFFF)
            // EditBioTooltipRunnable, built from this runnable, handles dismissal.
            showPopupAt(fragment.bindingFragmentEditProfileBinding.llSettingUserName, EditBioTooltipRunnable(this@UserNameTooltipRunnable))
        }
    }
}
