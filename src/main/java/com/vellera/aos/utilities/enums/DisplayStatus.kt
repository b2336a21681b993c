package com.vellera.aos.utilities.enums

/*
* This enum class helps in maintain the defaults of DisplayStatus
 */
enum class DisplayStatus(val statusCode: Int) {

    /**
     * statusCode is 0 to hide and 1 to show.
     */
    HIDE(0),
    SHOW(1);
}
