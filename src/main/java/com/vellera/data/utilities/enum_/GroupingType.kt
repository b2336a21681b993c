/*
 * Two grouping kinds, single or multiple, with no attached data.
 */
package com.vellera.data.utilities.enum_

enum class GroupingType {
    SINGLE,
    MULTIPLE
}
