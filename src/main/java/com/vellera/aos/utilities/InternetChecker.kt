package com.vellera.aos.utilities

import android.content.Context
import com.vellera.data.common.utils.ConnectivityImpl

/**
 * The screens' name for the same check the repositories make through ConnectivityImpl.
 */
class InternetChecker(context: Context) : ConnectivityImpl(context) {
    fun isNetworkAvailable() = hasNetworkAccess()
}
