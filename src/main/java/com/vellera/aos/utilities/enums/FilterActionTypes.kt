package com.vellera.aos.utilities.enums

// List of action types for filters, which helps in identifying the filter actions
enum class FilterActionTypes {

    /**
     * All three are series finder actions, and none carries a value.
     */
    SERIES_FINDER_FILTER,

    SERIES_FINDER_SORT,

    SERIES_FINDER_CATEGORY_SORT;
}
