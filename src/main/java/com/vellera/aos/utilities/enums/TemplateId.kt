package com.vellera.aos.utilities.enums

/**
 * The avatar upload template of each build; fill in the ids of the upload account.
 */
enum class TemplateId(val id: String) {
    RELEASE("YOUR_RELEASE_TEMPLATE_ID"),
    DEBUG("YOUR_DEBUG_TEMPLATE_ID")
}
