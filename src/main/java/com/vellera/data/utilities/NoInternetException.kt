/*
 * An exception whose message is always the same fixed connection hint.
 */
package com.vellera.data.utilities

class NoInternetException : Exception() {
    override val message: String? get() = "Please check your internet connection"
}
