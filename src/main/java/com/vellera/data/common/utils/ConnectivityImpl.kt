package com.vellera.data.common.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network access as the system's connectivity service reports it for the active network.
 */
open class ConnectivityImpl(private val context: Context) : Connectivity {

    override fun hasNetworkAccess(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
