/*
 * Calls the callback after each edit with the whole edited text, taken from the Editable; the
 * before and on-change hooks do nothing.
 */
package com.vellera.aos.utilities

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes the whole text to afterTextChanged after every change.
 */
internal class AfterTextChangedWatcher(
    private val afterTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        afterTextChanged.invoke(editable.toString())
    }
}
