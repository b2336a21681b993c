/*
 * Maps each letter grade from A to F to a hex colour string for display.
 */
package com.vellera.domain.utility.enum_

enum class GradeColors(val gradeColor: String) {
    A_GRADE("#E72864"),
    B_GRADE("#64B8D7"),
    C_GRADE("#4DCD9A"),
    D_GRADE("#524B5A"),
    F_GRADE("#524A5A"),
}
