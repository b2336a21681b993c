package com.vellera.domain.utility.enum_

/**
 * Different series types
 */
enum class SeriesType {
    NORMAL,
    PROMO,
    REWARD,
    /**
     * AMATEUR also exists in SettType, but the two enums are separate types.
     */
    AMATEUR
}
