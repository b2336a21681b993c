/*
 * Turns Int values into display text for the device's default locale, either abbreviated or
 * written in full with grouping separators.
 */
package com.vellera.domain.utility.extensions

import android.icu.text.CompactDecimalFormat
import java.text.NumberFormat
import java.util.Locale

object Extension {

    fun Int.compactDecimal(): String {
        // In an English locale, SHORT style turns 1200 into "1.2K".
        val textFormat = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
        return textFormat.format(this)
    }

    fun Int.withCommas(): String {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(this)
    }

}
