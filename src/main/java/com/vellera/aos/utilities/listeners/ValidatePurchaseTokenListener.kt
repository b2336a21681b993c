/*
 * Reports a purchase token validation result as status and description.
 */
package com.vellera.aos.utilities.listeners

interface ValidatePurchaseTokenListener {
    fun onValidatePurchaseTokenResult(status: Boolean, statusDesc: String)
}
