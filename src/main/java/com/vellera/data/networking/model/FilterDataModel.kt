/*
 * Mutable holder for one filter option: its label, selection flag, normal and selected-state
 * drawables, group and GroupingType, plus the name and value it adds to a request.
 */
package com.vellera.data.networking.model

import com.vellera.data.utilities.enum_.GroupingType

data class FilterDataModel(
    var filterName: String? = null,
    var type: Int? = null,
    var isSelected: Boolean? = null,
    var leftDrawable: Int = 0,
    var leftDrawableSelectState: Int = 0,
    var rightDrawable: Int = 0,
    var rightDrawableSelectState: Int = 0,
    var groupName: String? = null,
    var selectableType: GroupingType? = null,
    var filterRequestName: String? = null,
    var filterRequestValue: String? = null
)
