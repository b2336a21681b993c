/*
 * Two progress bar styles, paired with the integer codes 0 and 1.
 */
package com.vellera.aos.utilities.enums

enum class ProgressBarType(val progressBarType: Int) {
    DEFAULT(0),
    NEON_MOB_PROGRESS(1)
}
