/*
 * Pairs a throwable with an integer error code that defaults to zero.
 */
package com.vellera.domain.model

class HttpError(val throwable: Throwable, val errorCode: Int = 0)
