/*
 * Maps camelCase rarity class-name strings to rarity constants.
 */
package com.vellera.aos.utilities.enums

enum class RarityTypeClassName(val className: String) {
    COMMON("common"),
    UNCOMMON("uncommon"),
    RARE("rare"),
    VERY_RARE("veryRare"),
    EXTRA_RARE("extraRare"),
    CHASE("chase"),
    VARIANT("variant"),
    LEGENDARY("legendary");

    companion object {
        /**
         * Returns the first constant whose className equals value exactly. "very_rare", "VeryRare"
         * or null give null.
         */
        fun valueOf(value: String?): RarityTypeClassName? {
            RarityTypeClassName.values().forEach {
                if (it.className == value) {
                    return it
                }
            }

            return null
        }
    }
}
