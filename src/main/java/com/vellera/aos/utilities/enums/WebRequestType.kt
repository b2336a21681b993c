package com.vellera.aos.utilities.enums

/**
 * The web page to open; type is what the profile screens pass to CollectTabbedActivity.
 */
enum class WebRequestType(val type: String) {
    TERMS_URL("terms"),
    PRIVACY_URL("privacy")
}
