package com.vellera.aos.utilities.enums

/*
 * All the fragment id's are maintained in this file
 */
enum class FragmentID(val fragmentId: Int) {

    /**
     * fragmentId runs from 0 to 5 in declaration order.
     */
    CURRENT_SUBSCRIPTION(0),

    EDIT_PROFILE(1),

    EDIT_PASSWORD(2),

    EDIT_BIO(3),

    WEB_PAGE(4),

    FAVORITES_MAIN(5);
}
