/*
 * Builds a selectable row from an inflated layout holding an icon and a label. It reads the label
 * text and the starting selected state from XML attributes. Every change to isSelected goes
 * through setSelected into updateSelection, so the icon image and label style follow the selected
 * state without callers touching the child views.
 */
package com.vellera.aos.presentation.views.components.sortitembutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vellera.aos.R

class SortItemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var icon: ImageView
    var label: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.sort_item_button, this, true)
        icon = findViewById(R.id.icon)
        label = findViewById(R.id.label)

        // Reads with no default style attribute or resource, so only the XML attributes and the
        // theme supply values.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SortItemButton, 0, 0)
        // Index 2: selected state, index 0: label text
        isSelected = attributes.getBoolean(2, isSelected)
        updateSelection(isSelected)
        label.text = attributes.getText(0)
        // Recycled only after both reads, since a TypedArray must not be read once recycled.
        attributes.recycle()

        // The tint applies to whatever drawable updateSelection later sets, so the selected icon
        // is always drawn in this color.
        icon.imageTintList = ContextCompat.getColorStateList(context, R.color.color_191417)

        isClickable = true
        isFocusable = true
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelection(selected)
    }

    /**
     * When unselected the drawable is cleared, so the icon slot shows nothing while keeping its
     * layout space.
     */
    private fun updateSelection(selected: Boolean) {
        if (selected) {
            icon.setImageResource(R.drawable.ic_selected)
            label.setTextAppearance(R.style.sort_select_style)
        } else {
            icon.setImageDrawable(null)
            label.setTextAppearance(R.style.sort_non_select_text_style)
        }
    }
}
