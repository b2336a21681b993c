package com.vellera.data.networking

/**
 * Where the app finds its server: the system property "vellera.server" when it is set, else the
 * app's own host. The service hosts that the code names are paths on it, and so is Google's token
 * endpoint when the property is set.
 */
object ServerSetting {
    private val server: String? = System.getProperty("vellera.server")
    val baseUrl: String = server ?: "https://www.vellera.com/"
    val googleTokenUrl: String = server?.plus("google/oauth2/token") ?: "https://oauth2.googleapis.com/token"
}
