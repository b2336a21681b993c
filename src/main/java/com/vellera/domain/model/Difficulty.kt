/*
 * Holds a difficulty entry with nullable id, name, class name and numeric level, and resolves that
 * level to an Int through a when lookup over the imported DIFFICULTY_LEVEL constants.
 */
package com.vellera.domain.model

import com.vellera.domain.utility.DIFFICULTY_LEVEL_0
import com.vellera.domain.utility.DIFFICULTY_LEVEL_1
import com.vellera.domain.utility.DIFFICULTY_LEVEL_2
import com.vellera.domain.utility.DIFFICULTY_LEVEL_3
import com.vellera.domain.utility.DIFFICULTY_LEVEL_4
import com.vellera.domain.utility.DIFFICULTY_LEVEL_5
import com.vellera.domain.utility.DIFFICULTY_LEVEL_6
import com.vellera.domain.utility.DIFFICULTY_LEVEL_7
import com.vellera.domain.utility.DIFFICULTY_LEVEL_8

data class Difficulty(val id: Int?, val name: String?, val className: String?, val level: Int?) {
    // Every level currently maps to no drawable (0)
    fun getDifficultyDrawable(): Int {
        // The when checks level against each constant in order, and a null level or one matching
        // no constant falls to the else branch, so every input gets a result.
        return when (level) {
            DIFFICULTY_LEVEL_0 -> 0
            DIFFICULTY_LEVEL_1 -> 0
            DIFFICULTY_LEVEL_2 -> 0
            DIFFICULTY_LEVEL_3 -> 0
            DIFFICULTY_LEVEL_4 -> 0
            DIFFICULTY_LEVEL_5 -> 0
            DIFFICULTY_LEVEL_6 -> 0
            DIFFICULTY_LEVEL_7 -> 0
            DIFFICULTY_LEVEL_8 -> 0
            else -> 0
        }
    }
}
