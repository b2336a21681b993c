/*
 * Describes one image with nullable width and height and a mutable URL that defaults to null.
 */
package com.vellera.domain.model

data class ImageInfoModel(var url: String? = null, val width: Int?, val height: Int?)
