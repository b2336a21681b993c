/*
 * Lets a view show or hide its user info layout and report whether it is hidden.
 */
package com.vellera.aos.presentation.views.userprofile.protocol

interface UserProfileInterface {
    var isUserInfoLayoutHidden: Boolean
    fun showUserInfo()
    fun hideUserInfo()
}
