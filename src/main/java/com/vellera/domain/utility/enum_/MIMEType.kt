/*
 * Two video formats, each carrying its standard MIME type string.
 */
package com.vellera.domain.utility.enum_

enum class MIMEType(val type: String) {
    MP4("video/mp4"),
    WEBM("video/webm")
}
