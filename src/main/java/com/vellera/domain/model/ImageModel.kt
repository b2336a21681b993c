/*
 * Groups the large, medium, small and original image variants, and only large can be reassigned.
 */
package com.vellera.domain.model

data class ImageModel(var large: ImageInfoModel?,
                      val medium: ImageInfoModel?,
                      val small: ImageInfoModel?,
                      val original: ImageInfoModel?)
