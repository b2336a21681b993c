/*
 * A clickable span that opens its keyword pair's second value in a browser and draws the text in a
 * fixed color without underline.
 */
package com.vellera.aos.utilities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.vellera.aos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class NmSpannable(val context: Context, var keyword: Pair<String, String>) : ClickableSpan(),
    KoinComponent {
    val utility: Utility by inject()

    override fun onClick(v: View) {
        // Every parenthesis is stripped first, so "(abc)" opens as "abc".
        utility.navigateToBrowser(
            context,
            keyword.second.replace("(", "").replace(")", ""))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the two settings below replace its link defaults.
        super.updateDrawState(ds)
        ds.color = context.getColor(R.color.nm_tab_indicator)
        ds.isUnderlineText = false

    }
}
