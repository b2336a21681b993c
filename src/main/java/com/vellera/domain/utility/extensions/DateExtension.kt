/*
 * Formats a Date as text with a caller-supplied SimpleDateFormat pattern and locale, building a
 * new formatter on each call.
 */
package com.vellera.domain.utility.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateExtension {

    fun Date.toStringFormat(format: String, locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(format, locale).format(this)
    }

}
