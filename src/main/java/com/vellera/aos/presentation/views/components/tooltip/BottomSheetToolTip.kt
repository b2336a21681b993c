/*
 * Shows a tooltip in a bottom sheet dialog: each call builds a new dialog, inflates the tooltip
 * layout into it, opens it fully expanded, fills in the title and description, and wires the close
 * button to dismiss it.
 */
package com.vellera.aos.presentation.views.components.tooltip

import android.app.Activity
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vellera.aos.R
import com.vellera.aos.databinding.BottomSheetTooltipAlertBinding

class BottomSheetToolTip {

    /**
     * Overwritten on each call, so it holds only the latest sheet's layout.
     */
    private lateinit var bottomSheetTooltipAlertBinding: BottomSheetTooltipAlertBinding

    fun showBottomSheet(activity: Activity, title: String, desc: String, isHtmlType: Boolean = false) {
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.Theme_MaterialComponents_BottomSheetDialog)
        bottomSheetTooltipAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_tooltip_alert, null, false)
        bottomSheetDialog.setContentView(bottomSheetTooltipAlertBinding.root)
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // Set before show so the sheet opens at full height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()

        bottomSheetTooltipAlertBinding.tvTooltipAlertTitle.setText(title)
        if(isHtmlType){
            // Legacy mode renders the markup in desc rather than showing the tags as text.
            bottomSheetTooltipAlertBinding.tvTooltipAlertDesc.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }else{
            bottomSheetTooltipAlertBinding.tvTooltipAlertDesc.setText(desc)
        }

        bottomSheetTooltipAlertBinding.ibTooltipAlertClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

}
