/*
 * Turns an integer trade score from 0 to 13 into a letter grade label and a color string. Scores
 * climb in steps of one from F through A+, and each letter band shares one GradeColors entry, so
 * the color depends only on the letter and not on the plus or minus.
 */
package com.vellera.domain.utility.enum_

enum class TradeScoreFormat(val score: Int) {
    GRADE_F(0),
    GRADE_F_PLUS(1),
    GRADE_D_MINUS(2),
    GRADE_D(3),
    GRADE_D_PLUS(4),
    GRADE_C_MINUS(5),
    GRADE_C(6),
    GRADE_C_PLUS(7),
    GRADE_B_MINUS(8),
    GRADE_B(9),
    GRADE_B_PLUS(10),
    GRADE_A_MINUS(11),
    GRADE_A(12),
    GRADE_A_PLUS(13);

    companion object {
        /**
         * Finds the entry with an equal score, then maps it to a label and color; null, negative
         * or above-13 input falls through to an empty label with "#ffffff".
         */
        fun valueOf(value: Int?): Pair<String, String> {
            var item: TradeScoreFormat? = null

            // Null skips the search entirely, leaving item null.
            if (value != null)
                item = values().find { it.score == value }

            item?.let {
                // Example: 10 finds GRADE_B_PLUS and returns "B+" with the B_GRADE color.
                val gradeLabel = when (it) {
                    GRADE_F -> Pair("F", GradeColors.F_GRADE.gradeColor)
                    GRADE_F_PLUS -> Pair("F+", GradeColors.F_GRADE.gradeColor)
                    GRADE_D_MINUS -> Pair("D-", GradeColors.D_GRADE.gradeColor)
                    GRADE_D -> Pair("D", GradeColors.D_GRADE.gradeColor)
                    GRADE_D_PLUS -> Pair("D+", GradeColors.D_GRADE.gradeColor)
                    GRADE_C_MINUS -> Pair("C-", GradeColors.C_GRADE.gradeColor)
                    GRADE_C -> Pair("C", GradeColors.C_GRADE.gradeColor)
                    GRADE_C_PLUS -> Pair("C+", GradeColors.C_GRADE.gradeColor)
                    GRADE_B_MINUS -> Pair("B-", GradeColors.B_GRADE.gradeColor)
                    GRADE_B -> Pair("B", GradeColors.B_GRADE.gradeColor)
                    GRADE_B_PLUS -> Pair("B+", GradeColors.B_GRADE.gradeColor)
                    GRADE_A_MINUS -> Pair("A-", GradeColors.A_GRADE.gradeColor)
                    GRADE_A -> Pair("A", GradeColors.A_GRADE.gradeColor)
                    GRADE_A_PLUS -> Pair("A+", GradeColors.A_GRADE.gradeColor)
                }
                return gradeLabel
            }
            return Pair("", "#ffffff")
        }
    }
}
