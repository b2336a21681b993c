package com.vellera.aos.utilities

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * A tap on the field's end icon searches for the field's text. Other touches reach the field as
 * usual.
 */
internal class AfterSearchTouchListener(
    private val editText: EditText,
    private val afterTextChanged: (String) -> Unit
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val endIcon = editText.compoundDrawables[2] ?: return false
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= editText.width - editText.paddingRight - endIcon.bounds.width()
        ) {
            afterTextChanged.invoke(editText.text.toString())
            return true
        }
        return false
    }
}
