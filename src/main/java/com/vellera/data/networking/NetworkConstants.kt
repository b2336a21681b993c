/*
 * Shared header names and values, the bearer prefix placed before an access token, and user-facing
 * network error messages.
 */
package com.vellera.data.networking

const val HEADER_KEY_AUTHORIZATION = "Authorization"
const val HEADER_KEY_ACCEPT = "Accept"
const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
const val HEADER_VALUE_JSON = "application/json"


const val BEARER = "Bearer "

const val NO_INTERNET_ERROR: String = "Please check your internet connection"
const val GENERAL_NETWORK_ERROR: String = "Something went wrong, please try again."
