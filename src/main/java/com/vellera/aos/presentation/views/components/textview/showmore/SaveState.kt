package com.vellera.aos.presentation.views.components.textview.showmore

/**
 * Whether ShowMoreTextView texts are shown collapsed; one state shared by every such view.
 */
object SaveState {
    private var collapse = true

    fun setCollapse(collapse: Boolean) {
        this.collapse = collapse
    }

    fun isCollapse() = collapse
}
