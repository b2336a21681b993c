/*
 * Calls the callback after each edit with the field's full current text, read from the EditText
 * itself; the before and on-change hooks do nothing.
 */
package com.vellera.aos.utilities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Searches for the field's text after every change.
 */
internal class AfterSearchTextWatcher(
    private val editText: EditText,
    private val afterTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        afterTextChanged.invoke(editText.text.toString())
    }
}
