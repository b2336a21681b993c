/*
 * Two edition kinds, each paired with a lowercase string, unlike the capitalised EDITION_
 * constants.
 */
package com.vellera.domain.utility.enum_

enum class EditionType(val editionType: String) {
    LIMITED("limited"),
    UNLIMITED("unlimited")
}
