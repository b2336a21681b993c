/*
 * Wraps a single nullable result string as response data.
 */
package com.vellera.domain.model

data class GeneralResponseModel(val resultData: String?)
