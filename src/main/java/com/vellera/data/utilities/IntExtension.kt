/*
 * Formats Int values as text in the device's default locale, either in compact form or with
 * grouping separators.
 */
package com.vellera.data.utilities

import android.icu.text.CompactDecimalFormat
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.NumberFormat
import java.util.Locale

object IntExtension {

    /**
     * Needs API 24. In an English locale, 1500 gives "1.5K".
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun Int.compactDecimal(): String =
        CompactDecimalFormat
            .getInstance(
                Locale.getDefault(),
                CompactDecimalFormat.CompactStyle.SHORT
            )
            .format(this)

    /**
     * In an English locale, 1234567 gives "1,234,567"; the separator follows the locale.
     */
    fun Int.withComma(): String =
        NumberFormat.getNumberInstance(Locale.getDefault()).format(this)
}
