/*
 * Groups string keys as compile-time constants, so each value is inlined wherever it is read.
 */
package com.vellera.data.utilities.session

object SessionConstant {

    const val REFRESH_TOKEN = "refresh_token"
    const val SHARED_PREF_KEY_USER_PROFILE_ENTITY = "USER_PROFILE_ENTITY"
    const val SHARED_PREF_KEY_REMAINING_FREE_PACK_LEFT = "REMAINING_FREE_PACK_LEFT"
    const val SHARED_PREF_KEY_PRINT_INFO = "PRINT_INFO"
}
