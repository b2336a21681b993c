/*
 * One callback carrying two flags: whether shown, whether API calls are allowed.
 */
package com.vellera.aos.utilities.listeners

interface BottomNavigationSelectedListener {
    fun onFragmentViewDisplay(isShowing: Boolean, allowApiCall: Boolean)
}
