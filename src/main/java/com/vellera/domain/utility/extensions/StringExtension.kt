/*
 * Converts date strings between SimpleDateFormat patterns, turns server timestamps into local
 * display strings or Dates, and checks whether such strings lie in the past. It also gives urls an
 * https scheme. The display patterns written by the two timestamp functions are the same patterns
 * the two expiry checks parse back.
 */
package com.vellera.domain.utility.extensions

import com.vellera.domain.utility.extensions.DateExtension.toStringFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object StringExtension {

    /**
     * Parses the receiver with initialFormat and rewrites it with requiredFormat in the same
     * locale. A ParseException from toDate is not caught here.
     */
    fun String.getStringDate(initialFormat: String, requiredFormat: String, locale: Locale = Locale.getDefault()): String {
        return this.toDate(initialFormat, locale).toStringFormat(requiredFormat, locale)
    }

    fun String.toDate(format: String, locale: Locale = Locale.getDefault()): Date {
        // Throws ParseException when the start of the string does not match the format. Text left
        // over after a match is ignored.
        return SimpleDateFormat(format, locale).parse(this)
    }

    fun String.getDateStringWithServerTimeStamp(): String? {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // The input is read as GMT because the pattern's 'Z' is a quoted literal, not a zone
            // field. The output formatter has no zone set, so the result is in the device's
            // default time zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = simpleDateFormat.parse(this)
            SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            // Any parse failure yields null instead of an exception.
            null
        }
    }

    /**
     * Parses the same way as getDateStringWithServerTimeStamp but keeps the time of day in a
     * 24-hour pattern.
     */
    fun String.getDateTimeStringWithServerTimeStamp(): String? {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = simpleDateFormat.parse(this)
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            null
        }
    }

    fun String.getDateWithServerTimeStamp(): Date? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            simpleDateFormat.parse(this)
        } catch (e: Exception) {
            null
        }
    }

    fun String.isExpiredDate(): Boolean {
        return try {
            val simpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
            val startDate = simpleDateFormat.parse(this)
            // The parsed value is midnight at the start of that day in the default zone, so the
            // date counts as expired from the start of that day onward. Unparseable text gives
            // false.
            startDate?.let { Date().after(it) } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun String.isExpiredDateTime(): Boolean {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startDate = simpleDateFormat.parse(this)
            // Compares to the second against the current instant. Unparseable text counts as not
            // expired.
            startDate?.let { Date().after(it) } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun String.includeHttpsIfRequired(): String {
        return when {
            // Any string starting with "http", "https" included, is kept as is. Otherwise "https:"
            // is prefixed, so a scheme-relative url beginning with // gains the https scheme.
            startsWith("http") -> this
            else -> "https:$this"
        }
    }

}
