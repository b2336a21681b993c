/*
 * Delivers a filter's resulting item list together with the filter action type it came from.
 */
package com.vellera.aos.utilities.listeners

import com.vellera.aos.utilities.enums.FilterActionTypes
import com.vellera.data.networking.model.FilterDataModel

interface FilterActionResult {
    fun onFilterActionResult(resultItemList: List<FilterDataModel>, filterActionTypes: FilterActionTypes)
}
