/*
 * Pairs series versions with integer codes and looks them up by code.
 */
package com.vellera.domain.utility.enum_

enum class SeriesVersion(val seriesVersion: Int) {
    LEGACY(1),
    UNLIMITED(2),
    LIMITED(3);

    companion object {
        /**
         * Null or unmatched input returns null; 2 returns UNLIMITED.
         */
        fun valueOf(value: Int?): SeriesVersion? {
            for (version in values()) {
                val seriesVersion = version.seriesVersion
                if (value != null && seriesVersion == value) {
                    return version
                }
            }
            return null
        }
    }
}
