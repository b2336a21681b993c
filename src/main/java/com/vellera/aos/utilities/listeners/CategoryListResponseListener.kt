/*
 * Reports a category response's status and the last list position to update.
 */
package com.vellera.aos.utilities.listeners

interface CategoryListResponseListener {
    fun onCategoryResponseStatus(status: Boolean, lastPositionToUpdate: Int)
}
