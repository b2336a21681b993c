/*
 * Bottom sheet that lists eight sort options as SortItemButton views and reports the one the user
 * picks. onCreateView finds the buttons, wires each click to updateSelection, collects them into
 * sortButtons and then highlights the starting option. A tap updates the highlight and selectedId,
 * and the selectedSort getter turns that id into a SortType. The result is sent under the
 * fragment-result key "SORT_BOTTOM_SHEET" with the enum stored as "SELECTED_SORT", and then the
 * sheet closes. Because updateSelection reads sortButtons, anything that triggers it, including
 * the selectedSort setter, needs the view to exist first.
 */
package com.vellera.aos.presentation.views.components.sortbottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellera.aos.R
import com.vellera.aos.presentation.views.components.sortitembutton.SortItemButton
import com.vellera.aos.utilities.enums.SortType

/**
 * existingSelectedSort is the option highlighted when the sheet opens. It is not reported back
 * unless the user taps it. The default lets the system recreate the sheet.
 */
class SortBottomSheetDialog(private var existingSelectedSort: SortType = SortType.RECENTLY_COLLECTED): BottomSheetDialogFragment() {
    companion object {
        const val TAG = "SortBottomSheetDialog"
    }

    private lateinit var recentCollectedButton: SortItemButton
    private lateinit var alphabeticalAscButton: SortItemButton
    private lateinit var alphabeticalDescButton: SortItemButton
    private lateinit var dateOfReleaseButton: SortItemButton
    private lateinit var dateOfDiscontinueButton: SortItemButton
    private lateinit var difficultyAscButton: SortItemButton
    private lateinit var difficultyDescButton: SortItemButton
    private lateinit var seriesCompletionButton: SortItemButton

    /**
     * Holds the view id of the highlighted button. It stays null until setupExistingSelection
     * runs, and the getter below treats null as RECENTLY_COLLECTED.
     */
    var selectedId: Int? = null

    /**
     * Filled only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortButtons: List<SortItemButton>

    /**
     * Maps selectedId to a SortType. For example, id alphabeticalZA gives ALPHABETICAL_DESC. The
     * recent_collected id, null and any unlisted id all fall to the else branch and give
     * RECENTLY_COLLECTED.
     */
    var selectedSort: SortType
        get() = when (selectedId) {
            R.id.alphabeticalAZ -> SortType.ALPHABETICAL_ASC
            R.id.alphabeticalZA -> SortType.ALPHABETICAL_DESC
            R.id.dateOfRelease -> SortType.DATE_OF_RELEASE
            R.id.date_of_discontinue -> SortType.DATE_OF_DISCONTINUE
            R.id.difficulty_easiest_first -> SortType.DIFFICULTY_ASC
            R.id.difficulty_hardest_first -> SortType.DIFFICULTY_DESC
            R.id.series_complete -> SortType.SERIES_COMPLETION
            else -> SortType.RECENTLY_COLLECTED // default sort
        }
        set(value) {
            // Setting a value does more than change the highlight. It goes through
            // updateSelection, so it also sends a fragment result and dismisses the sheet. It also
            // needs sortButtons to be initialised.
            when (value) {
                SortType.RECENTLY_COLLECTED -> updateSelection(R.id.recent_collected)
                SortType.ALPHABETICAL_ASC -> updateSelection(R.id.alphabeticalAZ)
                SortType.ALPHABETICAL_DESC -> updateSelection(R.id.alphabeticalZA)
                SortType.DATE_OF_RELEASE -> updateSelection(R.id.dateOfRelease)
                SortType.DATE_OF_DISCONTINUE -> updateSelection(R.id.date_of_discontinue)
                SortType.DIFFICULTY_ASC -> updateSelection(R.id.difficulty_easiest_first)
                SortType.DIFFICULTY_DESC -> updateSelection(R.id.difficulty_hardest_first)
                SortType.SERIES_COMPLETION -> updateSelection(R.id.series_complete)
            }
        }

    /**
     * The buttons must be found before the listeners are set and before setupExistingSelection
     * marks one of them. Each listener passes the tapped view's own id, which is the same id the
     * getter and setter map.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_sort, container, false)
        recentCollectedButton = view.findViewById(R.id.recent_collected)
        alphabeticalAscButton = view.findViewById(R.id.alphabeticalAZ)
        alphabeticalDescButton = view.findViewById(R.id.alphabeticalZA)
        dateOfReleaseButton = view.findViewById(R.id.dateOfRelease)
        dateOfDiscontinueButton = view.findViewById(R.id.date_of_discontinue)
        difficultyAscButton = view.findViewById(R.id.difficulty_easiest_first)
        difficultyDescButton = view.findViewById(R.id.difficulty_hardest_first)
        seriesCompletionButton = view.findViewById(R.id.series_complete)


        // Set up OnClickListeners for each button
        recentCollectedButton.setOnClickListener {
            updateSelection(it.id)
        }
        alphabeticalAscButton.setOnClickListener {
            updateSelection(it.id)
        }
        alphabeticalDescButton.setOnClickListener {
            updateSelection(it.id)
        }
        dateOfReleaseButton.setOnClickListener {
            updateSelection(it.id)
        }
        dateOfDiscontinueButton.setOnClickListener {
            updateSelection(it.id)
        }
        difficultyAscButton.setOnClickListener {
            updateSelection(it.id)
        }
        difficultyDescButton.setOnClickListener {
            updateSelection(it.id)
        }
        seriesCompletionButton.setOnClickListener {
            updateSelection(it.id)
        }

        // Store all buttons in the list
        sortButtons = listOf(
            recentCollectedButton,
            alphabeticalAscButton,
            alphabeticalDescButton,
            dateOfReleaseButton,
            dateOfDiscontinueButton,
            difficultyAscButton,
            difficultyDescButton,
            seriesCompletionButton,
        )

        // This highlights the starting option without calling updateSelection, so opening the
        // sheet neither reports a result nor closes it.
        setupExistingSelection()

        return view
    }

    /**
     * The style is set here because onCreate runs before the dialog is created, so the custom
     * bottom sheet theme applies to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the custom bottom sheet theme
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Sets selectedId and marks exactly one button as selected, chosen from the constructor's
     * existingSelectedSort. The other buttons keep whatever selection state the layout gives them.
     */
    private fun setupExistingSelection() {
        when (existingSelectedSort) {
            SortType.RECENTLY_COLLECTED -> {
                selectedId = R.id.recent_collected
                recentCollectedButton.isSelected = true
            }
            SortType.ALPHABETICAL_ASC -> {
                selectedId = R.id.alphabeticalAZ
                alphabeticalAscButton.isSelected = true
            }
            SortType.ALPHABETICAL_DESC -> {
                selectedId = R.id.alphabeticalZA
                alphabeticalDescButton.isSelected = true
            }
            SortType.DATE_OF_RELEASE -> {
                selectedId = R.id.dateOfRelease
                dateOfReleaseButton.isSelected = true
            }
            SortType.DATE_OF_DISCONTINUE -> {
                selectedId = R.id.date_of_discontinue
                dateOfDiscontinueButton.isSelected = true
            }
            SortType.DIFFICULTY_ASC -> {
                selectedId = R.id.difficulty_easiest_first
                difficultyAscButton.isSelected = true
            }
            SortType.DIFFICULTY_DESC -> {
                selectedId = R.id.difficulty_hardest_first
                difficultyDescButton.isSelected = true
            }
            SortType.SERIES_COMPLETION -> {
                selectedId = R.id.series_complete
                seriesCompletionButton.isSelected = true
            }
        }
    }

    /**
     * Passes over every button, so the tapped one is marked selected and all the others are
     * cleared. A repeated tap on the same option still runs the whole path again.
     */
    private fun updateSelection(id: Int) {
        sortButtons.forEach { button ->
            button.isSelected = button.id == id
        }

        // selectedId must be updated before the bundle is built, because selectedSort reads it.
        // For example, a tap on difficulty_hardest_first sends DIFFICULTY_DESC. The enum is placed
        // in the bundle as a Serializable value.
        selectedId = id

        // report the selected sort, then close the sheet
        setFragmentResult("SORT_BOTTOM_SHEET", bundleOf("SELECTED_SORT" to selectedSort))
        // The sheet closes right after the result is posted, so every selection is a single
        // choice.
        dismiss()
    }
}
