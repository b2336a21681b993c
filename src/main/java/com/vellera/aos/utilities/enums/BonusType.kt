package com.vellera.aos.utilities.enums

/*
* All the bonus types defaults.
 */
enum class BonusType(val bonusType: String) {

    /**
     * bonusType is the lower-case string, not the constant name.
     */
    NORMAL("normal"),

    BONUS("bonus");
}
