/*
 * Lets a type convert itself into this package's Result, and out allows covariant use.
 */
package com.vellera.data.utilities

interface Mappable<out T> {
    fun mapToResult(): Result<T>
}
