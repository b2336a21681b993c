/*
 * Two image request kinds: the default or a full image.
 */
package com.vellera.data.utilities.enum_

enum class ImageRequestType {
    DEFAULT,
    FULL_IMAGE
}
