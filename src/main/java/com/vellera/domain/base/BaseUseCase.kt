/*
 * Suspending use case called like a function, so useCase(param) runs invoke; in/out variance lets
 * subtypes substitute safely.
 */
package com.vellera.domain.base

interface BaseUseCase<in T, out R> {
    suspend operator fun invoke(param: T): R
}
