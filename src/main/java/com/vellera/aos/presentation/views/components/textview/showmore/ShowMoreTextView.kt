package com.vellera.aos.presentation.views.components.textview.showmore

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout

/**
 * A text view that shows its text cut to showingLine lines with a show more link, or in full with
 * a show less link, as SaveState says. Tapping a link flips SaveState. Text that fits in
 * showingLine lines is shown as it is.
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    var showingLine = 1
    var showMoreColor = Color.BLUE
    var showLessTextColor = Color.BLUE
    private var showMoreText = "Show more"
    private var showLessText = "Show less"
    private var refreshIgnored = false
    private var fullText: CharSequence? = null
    private var applyingState = false

    // Still false while TextView's constructor sets the first text, before this class is set up.
    private val constructed: Boolean = true

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun addShowMoreText(text: String) {
        showMoreText = text
    }

    fun addShowLessText(text: String) {
        showLessText = text
    }

    /**
     * While ignored, a new text is shown as it is set, without a link.
     */
    fun ignoreTextRefresh(ignore: Boolean) {
        refreshIgnored = ignore
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!constructed || applyingState || refreshIgnored) return
        fullText = text
        // The lines are known only once the full text is laid out.
        doOnLayout { applyState() }
    }

    private fun applyState() {
        val text = fullText ?: return
        val textLayout = layout ?: return
        if (showingLine < 1 || textLayout.lineCount <= showingLine) return
        val shown = SpannableStringBuilder()
        if (SaveState.isCollapse()) {
            // Room is made on the last shown line for the ellipsis and the link.
            val end = textLayout.getLineEnd(showingLine - 1) - showMoreText.length - ELLIPSIS.length
            shown.append(text.subSequence(0, end.coerceIn(0, text.length)).trimEnd()).append(ELLIPSIS)
            appendLink(shown, showMoreText, showMoreColor, false)
        } else {
            shown.append(text).append(" ")
            appendLink(shown, showLessText, showLessTextColor, true)
        }
        applyingState = true
        setText(shown, BufferType.SPANNABLE)
        applyingState = false
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, color: Int, collapse: Boolean) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SaveState.setCollapse(collapse)
                text = fullText
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private companion object {
        const val ELLIPSIS = "... "
    }
}
