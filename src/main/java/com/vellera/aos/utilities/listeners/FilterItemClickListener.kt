/*
 * Reports a clicked filter item as its FilterType and chosen ActiveTypes.
 */
package com.vellera.aos.utilities.listeners

import com.vellera.aos.utilities.enums.ActiveTypes
import com.vellera.aos.utilities.enums.FilterType

interface FilterItemClickListener {
    fun onFilterItemClickListener(filterType: FilterType, activeTypes: ActiveTypes)
}
