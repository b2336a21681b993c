/*
 * Service lifecycle states, each tagged with its own name in upper case.
 */
package com.vellera.aos.utilities.enums

enum class ServiceStatus(val statusType: String) {
    CREATED("CREATED"),
    RUNNING("RUNNING"),
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE"),
}
