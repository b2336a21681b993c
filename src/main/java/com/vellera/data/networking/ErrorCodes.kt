package com.vellera.data.networking

/**
 * HTTP status codes the app tells apart. InternetNotAvailable is no HTTP status, so it takes a
 * code no response carries.
 */
enum class ErrorCodes(val code: Int) {
    NoContent(204),
    NotFound(404),
    SocketTimeOut(408),
    NotAvailable(410),
    SERVER_ERROR(500),
    InternetNotAvailable(-1)
}
