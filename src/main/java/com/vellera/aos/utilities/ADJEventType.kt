/*
 * Lists the tracked user actions and maps each one to an Adjust event token, with one table for
 * the sandbox environment and one for production. AdjustEventManager calls one of the two lookups
 * and passes the token to AdjustEvent. The enum keeps no state, so the lookups can be called in
 * any order.
 */
package com.vellera.aos.utilities

/**
 * Each constant needs a branch in both lookups below. Both when expressions cover the enum
 * exhaustively with no else branch, so a constant added without a branch in each table stops the
 * build.
 */
enum class ADJEventType {
    LOGIN_CLICKED,
    SIGNUP_CLICKED,
    EMAIL_LOGIN_CLICKED,
    FACEBOOK_LOGIN_CLICKED,
    GOOGLE_LOGIN_CLICKED,
    APPLE_LOGIN_CLICKED,
    CLOSE_LOGIN_CLICKED,
    GET_STARTED_CLICKED,
    OPEN_FREE_PACK_CLICKED,
    OPEN_CARAT_PACK_CLICKED,
    OPEN_CREDIT_PACK_CLICKED,
    GO_PRO_CLICKED,
    BUY_CREDITS_CLICKED,
    EARN_CARATS_CLICKED,
    GO_PRO_BENEFITS_SCREEN_CLOSED,
    GO_PRO_PAYWALL_SCREEN_CTA_CLICKED,
    GO_PRO_PAYWALL_SCREEN_CLOSED,
    GO_PRO_PAYWALL_SCREEN_SEEN,
    GO_PRO_PLAN_SELECTED,
    GO_PRO_PURCHASE_FAILED,
    GO_PRO_PURCHASE_COMPLETED,
    BUY_CREDITS_PAYWALL_SCREEN_CLOSED,
    BUY_CREDITS_PAYWALL_SCREEN_SEEN,
    BUY_CREDITS_PLAN_SELECTED,
    BUY_CREDITS_FAILED,
    BUY_CREDITS_COMPLETED,
    TRACK_ACTIVITY_CLICKED,
    NOT_TRACK_ACTIVITY_CLICKED,
    TRACK_ACTIVITY_STATUS_RESTRICTED,
    TRACK_ACTIVITY_STATUS_NOT_DETERMINED,
    TRACK_ACTIVITY_STATUS_UNKNOWN,
    DONT_ALLOW_NOTIFICATIONS_CLICKED,
    ALLOW_NOTIFICATIONS_CLICKED;

    companion object {
        /**
         * Returns the sandbox token for an event by direct lookup, with no fallback or default.
         */
        fun getSandBoxEventId(adjEventType: ADJEventType) : String{
            return when (adjEventType) {
                // Tokens are opaque six-character strings that must be copied exactly, because the
                // compiler cannot catch a wrong or swapped token.
                LOGIN_CLICKED -> "8yw495"
                SIGNUP_CLICKED -> "uqw3c4"
                EMAIL_LOGIN_CLICKED -> "hnz1u1"
                FACEBOOK_LOGIN_CLICKED -> "ekycwi"
                GOOGLE_LOGIN_CLICKED -> "esg8k4"
                APPLE_LOGIN_CLICKED -> "mi72t0"
                CLOSE_LOGIN_CLICKED -> "gk5p46"
                GET_STARTED_CLICKED -> "mevvlr"
                OPEN_FREE_PACK_CLICKED -> "rgp7fd"
                OPEN_CARAT_PACK_CLICKED -> "cjphu3"
                OPEN_CREDIT_PACK_CLICKED -> "nt9i13"
                GO_PRO_CLICKED -> "qrhm9j"
                BUY_CREDITS_CLICKED -> "q91qwi"
                EARN_CARATS_CLICKED -> "rmef4e"
                GO_PRO_BENEFITS_SCREEN_CLOSED -> "y3xrrr"
                // SEEN comes before CTA_CLICKED here, unlike the declaration order. Order has no
                // effect in a when over enum constants, so edit branches by name rather than by
                // position.
                GO_PRO_PAYWALL_SCREEN_SEEN -> "9c0jvj"
                GO_PRO_PAYWALL_SCREEN_CTA_CLICKED -> "2al07q"
                GO_PRO_PAYWALL_SCREEN_CLOSED -> "3eqdkm"
                GO_PRO_PLAN_SELECTED -> "grfbz1"
                GO_PRO_PURCHASE_FAILED -> "za5nog"
                GO_PRO_PURCHASE_COMPLETED -> "ond46w"
                BUY_CREDITS_PAYWALL_SCREEN_CLOSED -> "fz0hyd"
                BUY_CREDITS_PAYWALL_SCREEN_SEEN -> "1put8y"
                BUY_CREDITS_PLAN_SELECTED -> "1qz6y3"
                BUY_CREDITS_FAILED -> "bq7kbn"
                BUY_CREDITS_COMPLETED -> "i7xbup"
                TRACK_ACTIVITY_CLICKED -> "q2tt2x"
                NOT_TRACK_ACTIVITY_CLICKED -> "vm67m7"
                TRACK_ACTIVITY_STATUS_RESTRICTED -> "7dnvgh"
                TRACK_ACTIVITY_STATUS_NOT_DETERMINED -> "ftox7b"
                TRACK_ACTIVITY_STATUS_UNKNOWN -> "56y1qb"
                DONT_ALLOW_NOTIFICATIONS_CLICKED -> "asdgs4"
                ALLOW_NOTIFICATIONS_CLICKED -> "m4c7af"
            }

        }

        /**
         * Returns the production token. Every constant has a different token here than in the
         * sandbox table, so changing one table never updates the other.
         */
        fun getProdEventId(adjEventType: ADJEventType) : String{
            return when (adjEventType) {
                LOGIN_CLICKED -> "vt24ia"
                SIGNUP_CLICKED -> "8dhgmb"
                EMAIL_LOGIN_CLICKED -> "okqpww"
                FACEBOOK_LOGIN_CLICKED -> "83u952"
                GOOGLE_LOGIN_CLICKED -> "x0gtdk"
                APPLE_LOGIN_CLICKED -> "9aywgb"
                CLOSE_LOGIN_CLICKED -> "mz1gwf"
                GET_STARTED_CLICKED -> "jet6my"
                OPEN_FREE_PACK_CLICKED -> "8gf42h"
                OPEN_CARAT_PACK_CLICKED -> "h9v8v6"
                OPEN_CREDIT_PACK_CLICKED -> "6av31o"
                GO_PRO_CLICKED -> "ruic2s"
                BUY_CREDITS_CLICKED -> "ie7iv7"
                EARN_CARATS_CLICKED -> "mk6vfp"
                GO_PRO_BENEFITS_SCREEN_CLOSED -> "7iyd75"
                GO_PRO_PAYWALL_SCREEN_SEEN -> "x0nbxe"
                GO_PRO_PAYWALL_SCREEN_CTA_CLICKED -> "7k129t"
                GO_PRO_PAYWALL_SCREEN_CLOSED -> "f1gqiu"
                GO_PRO_PLAN_SELECTED -> "aje7zl"
                GO_PRO_PURCHASE_FAILED -> "pdq5bw"
                GO_PRO_PURCHASE_COMPLETED -> "cxb6xe"
                BUY_CREDITS_PAYWALL_SCREEN_CLOSED -> "3cotir"
                BUY_CREDITS_PAYWALL_SCREEN_SEEN -> "fy9g6n"
                BUY_CREDITS_PLAN_SELECTED -> "urz1w7"
                BUY_CREDITS_FAILED -> "ly09l5"
                BUY_CREDITS_COMPLETED -> "5iy8yu"
                TRACK_ACTIVITY_CLICKED -> "67kq4p"
                NOT_TRACK_ACTIVITY_CLICKED -> "yf9gwx"
                TRACK_ACTIVITY_STATUS_RESTRICTED -> "a47aba"
                TRACK_ACTIVITY_STATUS_NOT_DETERMINED -> "t7vjhf"
                TRACK_ACTIVITY_STATUS_UNKNOWN -> "g54uhv"
                DONT_ALLOW_NOTIFICATIONS_CLICKED -> "dcrem1"
                ALLOW_NOTIFICATIONS_CLICKED -> "qfype3"
            }

        }

    }
}
