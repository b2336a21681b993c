package com.vellera.aos.utilities.enums

/*
 * used to maintain the FIRST OPEN PACK status enums
 */
enum class FirstOpenPack(val statusType: String) {

    /**
     * statusType is exactly the constant name.
     */
    NOT_OPENED("NOT_OPENED"),

    UPDATE_PENDING("UPDATE_PENDING"),

    UPDATE_SUCCESS("UPDATE_SUCCESS");
}
