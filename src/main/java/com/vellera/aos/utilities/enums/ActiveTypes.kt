package com.vellera.aos.utilities.enums

/*
 * All the custom actives are defined here...
 */
enum class ActiveTypes(val activeType: Int) {

    /**
     * activeType is the integer code: IN_ACTIVE is zero and the rest count up by one.
     */
    IN_ACTIVE(0),

    ACTIVE_DEFAULT(1),

    ACTIVE_ADDITIONAL_1(2);
}
