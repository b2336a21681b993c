/*
 * Payment processors; the one constant is tagged with the string "gpay".
 */
package com.vellera.aos.utilities.enums

enum class PaymentProcessor(val processorType: String) {
    GPAY("gpay"),
}
