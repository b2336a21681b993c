package com.vellera.aos.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Opens this app's store page, where the user can update it.
 */
internal class ForceUpdateClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            )
        )
    }
}
