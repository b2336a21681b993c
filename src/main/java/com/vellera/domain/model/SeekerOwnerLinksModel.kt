/*
 * Holds seven optional link strings, including self, profile and referral_url; each defaults to
 * null and instances are Serializable.
 */
package com.vellera.domain.model

import java.io.Serializable

data class SeekerOwnerLinksModel(
        val self: String? = null,
        val print_counts: String? = null,
        val display_case: String? = null,
        val display_case_save: String? = null,
        val collected_setts_names_only: String? = null,
        val referral_url: String? = null,
        val profile: String? = null
) : Serializable
