/*
 * Pairs a list of prints with a next URL, and either one may be null.
 */
package com.vellera.domain.entity

data class PrintListEntity(val nextUrl: String?, val prints: List<PrintEntity>?)
