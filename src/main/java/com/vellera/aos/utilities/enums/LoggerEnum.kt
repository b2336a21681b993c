/*
 * Five logging levels; the constants carry no extra data.
 */
package com.vellera.aos.utilities.enums

enum class LoggerEnum {
    DEBUG,
    ERROR,
    VERBOSE,
    INFO,
    WARN
}
