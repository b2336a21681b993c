package com.vellera.aos.utilities.enums

// List of action types, which helps in identifying the Actions
enum class ActionTypes {

    /**
     * Entries carry no payload, so callers tell actions apart by the constant itself.
     */
    NEGATIVE,

    POSITIVE,

    ADD_WISH_LIST,

    SERIES_VIEW_PAGER_BACK,

    SERIES_VIEW_PAGER_OPEN_PACK,

    SERIES_COMING_SOON,

    MARK_FAVORITE,

    TRADE_AWAY,

    VIEW_ALL_SERIES,

    PROGRESS_CIRCLE,

    UPDATE_BIO;
}
