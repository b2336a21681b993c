/*
 * Status carried by each Resource: request pending, succeeded or failed.
 */
package com.vellera.data.networking

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
