package com.vellera.domain.utility.enum_

/**
 * Different series sett types
 */
enum class SettType {
    LIMITED,
    REPLICA,
    AMATEUR,
    PROMO,
    /**
     * NONE has an empty label and no background color.
     */
    NONE
}
