/*
 * Pairs a keep-or-destroy choice with a Boolean flag that is true only for DESTROY.
 */
package com.vellera.domain.utility.enum_

enum class PlayBillingClientRunning(val type: Boolean) {
    NOT_DESTROY(false),
    DESTROY(true)
}
