/*
 * Carries a nullable result string alongside a nullable status string.
 */
package com.vellera.domain.model

data class GeneralModel(val result: String?, val status: String?)
