/*
 * Shows a bottom sheet of toggle buttons for filters: eight rarity buttons plus a favourite button
 * and a duplicate button. It sends the chosen filters back to the parent each time a button is
 * tapped. onCreateView inflates the layout and makes this class the click listener of every
 * button. It then marks the buttons that match the filters passed to the constructor and starts
 * selectedFilters from those filters. onClick flips the tapped button, turns its view id into a
 * FilterType, and adds that type to selectedFilters or removes it. It then posts the whole list as
 * a fragment result, so the listener always gets the full current choice, not just the change.
 */
package com.vellera.aos.presentation.views.components.filterbottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellera.aos.R
import com.vellera.aos.utilities.enums.FilterType

/**
 * existingFilters defaults to an empty list, in which case every button starts unselected.
 */
class FilterBottomSheetDialog(
    private val existingFilters: List<FilterType> = emptyList()
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Holds the current choice; makeExistingSelection replaces it with a copy of existingFilters,
     * and onClick then edits it in place.
     */
    private var selectedFilters = mutableListOf<FilterType>()

    // Rarity Buttons
    private lateinit var buttonsRarity: List<ImageButton>
    private lateinit var buttonRarityCommon: ImageButton
    private lateinit var buttonRarityUncommon: ImageButton
    private lateinit var buttonRarityRare: ImageButton
    private lateinit var buttonRarityVeryRare: ImageButton
    private lateinit var buttonRarityExtraRare: ImageButton
    private lateinit var buttonRarityChase: ImageButton
    private lateinit var buttonRarityVariant: ImageButton
    private lateinit var buttonRarityLegendary: ImageButton
    private lateinit var buttonFavorite: Button
    private lateinit var buttonDuplicate: Button


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_filter, container, false)

        // Rarities
        buttonRarityCommon = view.findViewById(R.id.btn_rarity_common)
        buttonRarityUncommon = view.findViewById(R.id.btn_rarity_uncommon)
        buttonRarityRare = view.findViewById(R.id.btn_rarity_rare)
        buttonRarityVeryRare = view.findViewById(R.id.btn_rarity_very_rare)
        buttonRarityExtraRare = view.findViewById(R.id.btn_rarity_extra_rare)
        buttonRarityChase = view.findViewById(R.id.btn_rarity_chase)
        buttonRarityVariant = view.findViewById(R.id.btn_rarity_variant)
        buttonRarityLegendary = view.findViewById(R.id.btn_rarity_legendary)

        // This list exists only so the listener loop below can cover all eight rarity buttons in
        // one pass.
        buttonsRarity = listOf(
            buttonRarityCommon,
            buttonRarityUncommon,
            buttonRarityRare,
            buttonRarityVeryRare,
            buttonRarityExtraRare,
            buttonRarityChase,
            buttonRarityVariant,
            buttonRarityLegendary
        )

        // Favourite and duplicate are text Buttons, so besides isSelected their text appearance
        // must also be switched to look selected.
        buttonFavorite = view.findViewById(R.id.favourite_button)
        buttonDuplicate = view.findViewById(R.id.duplicate_button)

        // Set up listeners
        buttonsRarity.forEach { button ->
            button.setOnClickListener(this)
        }

        buttonFavorite.setOnClickListener(this)
        buttonDuplicate.setOnClickListener(this)

        // Must come after every lateinit button above is assigned, since makeExistingSelection
        // reads them.
        makeExistingSelection()

        return view
    }

    /**
     * FilterType values outside the ten listed hit else and change no button, yet they are still
     * copied into selectedFilters and so appear in every posted result.
     */
    private fun makeExistingSelection() {
        existingFilters.forEach { filter ->
            when (filter) {
                FilterType.COMMON -> {
                    buttonRarityCommon.isSelected = true
                }

                FilterType.UNCOMMON -> {
                    buttonRarityUncommon.isSelected = true
                }

                FilterType.RARE -> {
                    buttonRarityRare.isSelected = true
                }

                FilterType.VERY_RARE -> {
                    buttonRarityVeryRare.isSelected = true
                }

                FilterType.EXTRA_RARE -> {
                    buttonRarityExtraRare.isSelected = true
                }

                FilterType.CHASE -> {
                    buttonRarityChase.isSelected = true
                }

                FilterType.VARIANT -> {
                    buttonRarityVariant.isSelected = true
                }

                FilterType.LEGENDARY -> {
                    buttonRarityLegendary.isSelected = true
                }

                FilterType.FAVORITE -> {
                    buttonFavorite.isSelected = true
                    buttonFavorite.setTextAppearance(R.style.btn_filter_borderless_small_selected)
                }

                FilterType.DUPLICATE -> {
                    buttonDuplicate.isSelected = true
                    buttonDuplicate.setTextAppearance(R.style.btn_filter_borderless_small_selected)
                }

                else -> {}
            }
        }

        // toMutableList makes a new list, so later adds and removes in onClick leave
        // existingFilters unchanged.
        selectedFilters = existingFilters.toMutableList()
    }


    /**
     * Reverse of the button wiring; an id not listed gives null, and onClick then leaves the list
     * alone but still posts it.
     */
    private fun getFilterTypeFrom(id: Int): FilterType? =
        when (id) {
            // Rarities
            R.id.btn_rarity_common -> FilterType.COMMON
            R.id.btn_rarity_uncommon -> FilterType.UNCOMMON
            R.id.btn_rarity_rare -> FilterType.RARE
            R.id.btn_rarity_very_rare -> FilterType.VERY_RARE
            R.id.btn_rarity_extra_rare -> FilterType.EXTRA_RARE
            R.id.btn_rarity_chase -> FilterType.CHASE
            R.id.btn_rarity_variant -> FilterType.VARIANT
            R.id.btn_rarity_legendary -> FilterType.LEGENDARY

            // Others
            R.id.favourite_button -> FilterType.FAVORITE
            R.id.duplicate_button -> FilterType.DUPLICATE
            else -> null
        }

    /**
     * Inverse of getFilterTypeFrom for the ten button filters; any other FilterType gives null.
     */
    private fun getIdFrom(filter: FilterType): Int? =
        when (filter) {
            // Rarities
            FilterType.COMMON -> R.id.btn_rarity_common
            FilterType.UNCOMMON -> R.id.btn_rarity_uncommon
            FilterType.RARE -> R.id.btn_rarity_rare
            FilterType.VERY_RARE -> R.id.btn_rarity_very_rare
            FilterType.EXTRA_RARE -> R.id.btn_rarity_extra_rare
            FilterType.CHASE -> R.id.btn_rarity_chase
            FilterType.VARIANT -> R.id.btn_rarity_variant
            FilterType.LEGENDARY -> R.id.btn_rarity_legendary

            // Others
            FilterType.FAVORITE -> R.id.favourite_button
            FilterType.DUPLICATE -> R.id.duplicate_button
            else -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom bottom sheet theme is applied here in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Example: with selectedFilters holding COMMON, tapping Rare selects it and posts COMMON and
     * RARE; tapping Rare again deselects it and posts only COMMON.
     */
    override fun onClick(p0: View?) {
        p0?.let { button ->
            button.isSelected = !button.isSelected

            if (button.id == R.id.favourite_button) {
                // Looks up the tapped view again as a Button to set its text appearance; the
                // rarity ImageButtons skip this branch.
                val favouriteButton = view!!.findViewById<Button>(R.id.favourite_button)
                favouriteButton.setTextAppearance(
                    if (button.isSelected) {
                        R.style.btn_filter_borderless_small_selected
                    } else {
                        R.style.btn_filter_borderless_small_unselected
                    }
                )
            } else if (button.id == R.id.duplicate_button) {
                val duplicateButton = view!!.findViewById<Button>(R.id.duplicate_button)
                duplicateButton.setTextAppearance(
                    if (button.isSelected) {
                        R.style.btn_filter_borderless_small_selected
                    } else {
                        R.style.btn_filter_borderless_small_unselected
                    }
                )
            }

            // The button's new isSelected value decides whether the mapped filter is added or
            // removed.
            getFilterTypeFrom(button.id).let { selected ->
                if (selected != null) {
                    if (button.isSelected) selectedFilters.add(selected)
                    else selectedFilters.remove(selected)

                }
            }

            // The result is posted under key "FILTER_BOTTOM_SHEET", with the list stored under
            // "SELECTED_FILTERS". It is sent on every tap, so a listener for that key gets each
            // change as it happens.
            setFragmentResult(
                "FILTER_BOTTOM_SHEET",
                bundleOf("SELECTED_FILTERS" to selectedFilters),
            )
        }
    }


    companion object {
        /**
         * A fixed tag string that other code can refer to; this class never uses it.
         */
        const val TAG = "FilterBottomSheetDialog"
    }
}
