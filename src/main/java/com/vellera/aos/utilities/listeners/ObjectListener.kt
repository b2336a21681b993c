/*
 * Callback that receives one object of any type, passed as Any.
 */
package com.vellera.aos.utilities.listeners

interface ObjectListener {
    fun onRun(obj: Any)
}
