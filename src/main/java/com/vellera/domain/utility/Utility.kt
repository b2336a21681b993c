/*
 * Measures how far a server timestamp lies from now and formats that gap as hours and minutes. The
 * Boolean is true only when less than a whole hour remains, and it is false when the string cannot
 * be parsed.
 */
package com.vellera.domain.utility

import com.vellera.domain.utility.extensions.StringExtension.getDateWithServerTimeStamp
import java.util.Date

fun getDateDifference(dateString: String): Pair<String, Boolean> {
    val date = dateString.getDateWithServerTimeStamp()
    date?.let {
        val currentDate = Date()
        val diff = date.time - currentDate.time
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        // For example, a diff of 5,400,000 ms gives 90 minutes and 1 hour, which leaves 30
        // minutes, so the result is "1 hour 30 minutes" with false.
        val remainingMin = minutes - (60*hours)
        val minOfHour = if (remainingMin > 1) "$remainingMin minutes" else "$remainingMin minute"

        return if (hours > 0) {
            val hourOfDay = if (hours > 1) "$hours hours" else "$hours hour"
            Pair("$hourOfDay $minOfHour", false)
        } else {
            Pair(minOfHour, true)
        }
    }
    return Pair("", false)
}
