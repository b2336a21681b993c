/*
 * Holds the user id and clear-existing-data flag used to request a favorite-series list.
 */
package com.vellera.data.networking.model

data class FavSeriesListRequestParam(val userId: String, val clearExistingData: Boolean)
