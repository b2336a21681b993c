package com.vellera.aos.utilities

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows the soft keyboard for the edit text; nothing happens without an input method manager.
 */
internal class SetKeyboardShowOrHideRunnable(
    private val inputMethodManager: InputMethodManager?,
    private val editText: EditText
) : Runnable {
    override fun run() {
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
