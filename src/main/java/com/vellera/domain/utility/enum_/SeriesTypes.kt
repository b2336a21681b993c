/*
 * Extensions give each SettType a display label and a background color list; NONE yields an empty
 * label and an empty list, others one color.
 */
package com.vellera.domain.utility.enum_

fun SettType.getName(): String = when (this) {
    SettType.LIMITED -> "Limited"
    SettType.REPLICA -> "Replica"
    SettType.AMATEUR -> "Amateur"
    SettType.PROMO -> "Promo Only"
    SettType.NONE -> ""
}

fun SettType.backgroundColors(): List<String> = when (this) {
    SettType.LIMITED -> listOf("#5980ED")
    SettType.REPLICA -> listOf("#331C43")
    SettType.AMATEUR -> listOf("#957EAD")
    SettType.PROMO -> listOf("#5980ED")
    SettType.NONE -> emptyList()
}
