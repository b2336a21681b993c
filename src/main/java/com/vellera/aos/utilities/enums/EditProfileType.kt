package com.vellera.aos.utilities.enums

/*
 * used to maintain the EDIT PROFILE TYPES
 */
enum class EditProfileType(val type: String) {

    /**
     * type is exactly the constant name.
     */
    EDIT_BIO("EDIT_BIO"),

    CHANGE_PASSWORD("CHANGE_PASSWORD");
}
