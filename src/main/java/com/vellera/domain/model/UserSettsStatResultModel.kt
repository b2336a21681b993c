/*
 * One stats result whose core and special lists default to empty ArrayLists, not null.
 */
package com.vellera.domain.model

import java.util.ArrayList

data class UserSettsStatResultModel(
    val coreStats: List<Stats>? = ArrayList(),
    val id: Int? = null,
    val specialStats: List<Stats>? = ArrayList()
)
