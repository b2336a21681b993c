/*
 * Rarity tiers that can be resolved from a name string regardless of letter case.
 */
package com.vellera.domain.utility.enum_

enum class RarityType {
    COMMON,
    UNCOMMON,
    RARE,
    VERYRARE,
    EXTRARARE,
    CHASE,
    VARIANT,
    LEGENDARY;

    companion object {
        /**
         * Compares each enum name while ignoring case, so "veryrare" matches VERYRARE but "very
         * rare" or "very_rare" returns null.
         */
        fun getValueOf(value: String): RarityType? {
            val types = values()
            val size = types.size
            for (i in 0 until size) {
                val type = types[i]
                val className = type.name.equals(value,true)
                if (className) {
                    return type
                }
            }
            return null
        }
    }
}
