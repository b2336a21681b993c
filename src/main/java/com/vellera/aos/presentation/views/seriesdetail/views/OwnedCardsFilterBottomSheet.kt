/*
 * Shows a bottom sheet where the user toggles card rarity filters and the favorite, unowned and
 * duplicate filters, and picks one sort order for the parent CardsFragment. All selection state
 * lives in two maps on CardsFragment's companion, filtersStatusMap and sortingStatusMap, keyed by
 * FilterType and holding state strings read from resources. onViewCreated wires every control to
 * onClick and then paints the controls from those maps, so the sheet reopens with the earlier
 * choices. Each click rewrites one map entry through a setter that also restyles the control, then
 * reports the new ActiveTypes to the parent. Sorting is single-choice: updateView marks every
 * other sort entry inactive before repainting.
 */
package com.vellera.aos.presentation.views.seriesdetail.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellera.aos.R
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment.Companion.filtersStatusMap
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment.Companion.sortingStatusMap
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.ActiveTypes
import com.vellera.aos.utilities.enums.FilterType

/**
 * The fragment is its own click listener, and onClick tells controls apart by view id. It must be
 * shown with CardsFragment's childFragmentManager, because the cardsFragment getter casts
 * requireParentFragment() and would throw under any other parent.
 */
class OwnedCardsFilterBottomSheet : BottomSheetDialogFragment(),
  View.OnClickListener {

  // The CardsFragment whose child fragment manager shows this sheet, and shows it again when the
  // system recreates both.
  private val cardsFragment get() = requireParentFragment() as CardsFragment

  /**
   * Copied from the arguments bundle in onActivityCreated and then handed to the dialog. It stays
   * false until that runs.
   */
  private var dismissWithAnimation = false

  /**
   * Inflates the sheet layout without attaching it. The dialog that BottomSheetDialogFragment
   * builds then hosts the view.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    inflater.inflate(com.vellera.aos.R.layout.bottom_sheet_owned_card, container, false)

  /**
   * The dialog exists by this point, so requireDialog() can return it. The cast holds because a
   * BottomSheetDialogFragment builds a BottomSheetDialog.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // If the arguments bundle is missing or lacks the key, the flag falls back to false.
    dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
    val dialog = requireDialog() as BottomSheetDialog
    dialog.setDismissWithAnimation(dismissWithAnimation)
  }

  /**
   * Gives the dialog the app's bottom sheet style instead of the default theme.
   */
  override fun getTheme() = R.style.BottomSheetDialog

  /**
   * The listeners must be attached before the initial state is loaded, and both run on every view
   * creation, including after recreation.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The clear and login buttons do not change either map. onClick forwards them to the parent as
    // NEGATIVE and POSITIVE actions.
    requireView().findViewById<Button>(R.id.btn_clear_filter).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_login).setOnClickListener(this)

    // Rarity Setup
    requireView().findViewById<ImageView>(R.id.ib_rarity_common).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_uncommon).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_rare).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_very_rare).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_extra_rare).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_chase).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_variant).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ib_rarity_legendary).setOnClickListener(this)

    // Ownership Setting
    requireView().findViewById<Button>(R.id.btn_favorite).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_unowned).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_duplicate).setOnClickListener(this)

    // Sorting Setting
    requireView().findViewById<Button>(R.id.btn_sort_alpha).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_sort_rarity).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_sort_copy_owned).setOnClickListener(this)
    requireView().findViewById<Button>(R.id.btn_sort_series_order).setOnClickListener(this)

    // These calls repaint the controls from the shared maps, so a reopened sheet shows what the
    // parent already holds.
    loadInitialSortingState()
    loadInitialFilterState()
  }

  /**
   * Walks every entry in sortingStatusMap and styles the matching sort button. Keys that are not
   * sort types fall into the empty else branch. A value that is neither the active nor the
   * inactive string leaves the button unchanged, because setButtonState has no branch for it. The
   * walk only restyles and never writes to the map.
   */
  private fun loadInitialSortingState() {
    for (i in sortingStatusMap) {
      when (i.key) {
        FilterType.ALPHABETICAL -> {
          val alphaButton = requireView().findViewById<Button>(R.id.btn_sort_alpha)
          setButtonState(alphaButton, i.value)
        }

        FilterType.COPIES_OWNED -> {
          val copiesButton = requireView().findViewById<Button>(R.id.btn_sort_copy_owned)
          setButtonState(copiesButton, i.value)
        }

        FilterType.RARITY -> {
          val rarityButton = requireView().findViewById<Button>(R.id.btn_sort_rarity)
          setButtonState(rarityButton, i.value)
        }

        FilterType.SERIES_ORDER -> {
          val seriesOrderButton = requireView().findViewById<Button>(R.id.btn_sort_series_order)
          setButtonState(seriesOrderButton, i.value)
        }

        else -> {}
      }
    }
  }

  /**
   * Rarity keys style their LinearLayout background, and the three ownership keys style their
   * button. Both setters write the given value back into filtersStatusMap, so each entry stays
   * equal to what it was. A rarity entry holding state_active_additional_1 matches neither branch
   * of setRarityState and is left unpainted.
   */
  private fun loadInitialFilterState() {
    for (i in filtersStatusMap) {
      when (i.key) {
        FilterType.COMMON -> {
          val commonLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_common)
          setRarityState(commonLayout, i.key, i.value)
        }

        FilterType.UNCOMMON -> {
          val uncommonLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_uncommon)
          setRarityState(uncommonLayout, i.key, i.value)
        }

        FilterType.RARE -> {
          val rareLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_rare)
          setRarityState(rareLayout, i.key, i.value)
        }

        FilterType.VERY_RARE -> {
          val veryRareLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_very_rare)
          setRarityState(veryRareLayout, i.key, i.value)
        }

        FilterType.EXTRA_RARE -> {
          val extraRareLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_extra_rare)
          setRarityState(extraRareLayout, i.key, i.value)
        }

        FilterType.CHASE -> {
          val chaseLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_chase)
          setRarityState(chaseLayout, i.key, i.value)
        }

        FilterType.VARIANT -> {
          val variantLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_variant)
          setRarityState(variantLayout, i.key, i.value)
        }

        FilterType.LEGENDARY -> {
          val legendaryLayout = requireView().findViewById<LinearLayout>(R.id.ll_rarity_legendary)
          setRarityState(legendaryLayout, i.key, i.value)
        }

        FilterType.FAVORITE -> {
          val favoriteButton = requireView().findViewById<Button>(R.id.btn_favorite)
          setFilterButtonState(favoriteButton, i.key, i.value)
        }

        FilterType.UNOWNED -> {
          val unownedButton = requireView().findViewById<Button>(R.id.btn_unowned)
          setFilterButtonState(unownedButton, i.key, i.value)
        }

        FilterType.DUPLICATE -> {
          val duplicateButton = requireView().findViewById<Button>(R.id.btn_duplicate)
          setFilterButtonState(duplicateButton, i.key, i.value)
        }

        else -> {}
      }
    }
  }

  /**
   * Each branch compares the current map value with resource strings and moves it to the next
   * state. If an entry is absent (null) or holds an unexpected string, no condition matches and
   * the click does nothing. The local setter always runs before the parent is notified, so the map
   * is already updated when onFilterItemClickListener is called.
   */
  override fun onClick(view: View) {
    when (view.id) {
      // ------------------------- Rarity Setup -------------------------
      R.id.ib_rarity_common -> {
        // Rarity filters toggle between two states. For example, COMMON at state_active_default
        // becomes state_inactive: the layout turns white and the parent receives IN_ACTIVE. A
        // second tap restores the black background and sends ACTIVE_DEFAULT.
        if (filtersStatusMap[FilterType.COMMON] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_common),
            FilterType.COMMON,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.COMMON, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.COMMON] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_common),
            FilterType.COMMON,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.COMMON, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      // The remaining rarity branches repeat the COMMON toggle, each with its own layout id and
      // FilterType.
      R.id.ib_rarity_uncommon -> {
        if (filtersStatusMap[FilterType.UNCOMMON] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_uncommon),
            FilterType.UNCOMMON,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.UNCOMMON, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.UNCOMMON] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_uncommon),
            FilterType.UNCOMMON,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.UNCOMMON, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_rare -> {
        if (filtersStatusMap[FilterType.RARE] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_rare),
            FilterType.RARE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.RARE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.RARE] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_rare),
            FilterType.RARE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.RARE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_very_rare -> {
        if (filtersStatusMap[FilterType.VERY_RARE] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_very_rare),
            FilterType.VERY_RARE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.VERY_RARE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.VERY_RARE] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_very_rare),
            FilterType.VERY_RARE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.VERY_RARE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_extra_rare -> {
        if (filtersStatusMap[FilterType.EXTRA_RARE] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_extra_rare),
            FilterType.EXTRA_RARE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.EXTRA_RARE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.EXTRA_RARE] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_extra_rare),
            FilterType.EXTRA_RARE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.EXTRA_RARE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_chase -> {
        if (filtersStatusMap[FilterType.CHASE] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_chase),
            FilterType.CHASE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.CHASE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.CHASE] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_chase),
            FilterType.CHASE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.CHASE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_variant -> {
        if (filtersStatusMap[FilterType.VARIANT] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_variant),
            FilterType.VARIANT,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.VARIANT, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.VARIANT] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_variant),
            FilterType.VARIANT,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.VARIANT, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.ib_rarity_legendary -> {
        if (filtersStatusMap[FilterType.LEGENDARY] == getString(R.string.state_active_default)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_legendary),
            FilterType.LEGENDARY,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.LEGENDARY, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.LEGENDARY] == getString(R.string.state_inactive)) {
          setRarityState(
            requireView().findViewById(R.id.ll_rarity_legendary),
            FilterType.LEGENDARY,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.LEGENDARY, ActiveTypes.ACTIVE_DEFAULT)
        }
      }

      // ------------------------- Ownership Setup -------------------------
      R.id.btn_favorite -> {
        // Favorite, like duplicate below, has two states. The button's text style and icon switch
        // together with the map entry.
        if (filtersStatusMap[FilterType.FAVORITE] == getString(R.string.state_active_default)) {
          val favoriteButton = requireView().findViewById<Button>(R.id.btn_favorite)
          setFilterButtonState(
            favoriteButton,
            FilterType.FAVORITE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.FAVORITE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.FAVORITE] == getString(R.string.state_inactive)) {
          val favoriteButton = requireView().findViewById<Button>(R.id.btn_favorite)
          setFilterButtonState(
            favoriteButton,
            FilterType.FAVORITE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.FAVORITE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.btn_unowned -> {
        // Unowned cycles through three states: active_default goes to active_additional_1, which
        // shows "Owned"; that goes to inactive, which shows "Unowned"; and inactive goes back to
        // active_default. Each step sends the matching ActiveTypes to the parent.
        if (filtersStatusMap[FilterType.UNOWNED] == getString(R.string.state_active_default)) {
          val unownedButton = requireView().findViewById<Button>(R.id.btn_unowned)
          setFilterButtonState(
            unownedButton,
            FilterType.UNOWNED,
            getString(R.string.state_active_additional_1)
          )
          cardsFragment.onFilterItemClickListener(
            FilterType.UNOWNED,
            ActiveTypes.ACTIVE_ADDITIONAL_1
          )
        } else if (filtersStatusMap[FilterType.UNOWNED] == getString(R.string.state_active_additional_1)) {
          val unownedButton = requireView().findViewById<Button>(R.id.btn_unowned)
          setFilterButtonState(
            unownedButton,
            FilterType.UNOWNED,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.UNOWNED, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.UNOWNED] == getString(R.string.state_inactive)) {
          // Going from inactive to active_default does not change the text, so the button keeps
          // the "Unowned" set in the inactive step.
          val unownedButton = requireView().findViewById<Button>(R.id.btn_unowned)
          setFilterButtonState(
            unownedButton,
            FilterType.UNOWNED,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.UNOWNED, ActiveTypes.ACTIVE_DEFAULT)
        }
      }
      R.id.btn_duplicate -> {
        if (filtersStatusMap[FilterType.DUPLICATE] == getString(R.string.state_active_default)) {
          val duplicateButton = requireView().findViewById<Button>(R.id.btn_duplicate)
          setFilterButtonState(
            duplicateButton,
            FilterType.DUPLICATE,
            getString(R.string.state_inactive)
          )
          cardsFragment.onFilterItemClickListener(FilterType.DUPLICATE, ActiveTypes.IN_ACTIVE)
        } else if (filtersStatusMap[FilterType.DUPLICATE] == getString(R.string.state_inactive)) {
          val duplicateButton = requireView().findViewById<Button>(R.id.btn_duplicate)
          setFilterButtonState(
            duplicateButton,
            FilterType.DUPLICATE,
            getString(R.string.state_active_default)
          )
          cardsFragment.onFilterItemClickListener(FilterType.DUPLICATE, ActiveTypes.ACTIVE_DEFAULT)
        }
      }

      // ------------------------- Sorting Setup -------------------------
      R.id.btn_sort_alpha -> {
        // A sort button acts only when it is not already active. Tapping the current sort does
        // nothing and does not notify the parent again, so a sort can never be switched off
        // directly. It is switched off only when another sort is picked.
        if (sortingStatusMap[FilterType.ALPHABETICAL] != getString(R.string.state_active_default)) {
          // The chosen entry is written before updateView runs, because updateView skips that key
          // and repaints straight from the map.
          sortingStatusMap[FilterType.ALPHABETICAL] =
            getString(R.string.state_active_default)
          updateView(FilterType.ALPHABETICAL)
        }
      }
      R.id.btn_sort_rarity -> {
        if (sortingStatusMap[FilterType.RARITY] != getString(R.string.state_active_default)) {
          sortingStatusMap[FilterType.RARITY] = getString(R.string.state_active_default)
          updateView(FilterType.RARITY)
        }
      }
      R.id.btn_sort_copy_owned -> {
        if (sortingStatusMap[FilterType.COPIES_OWNED] != getString(R.string.state_active_default)) {
          sortingStatusMap[FilterType.COPIES_OWNED] = getString(R.string.state_active_default)
          updateView(FilterType.COPIES_OWNED)
        }
      }
      R.id.btn_sort_series_order -> {
        if (sortingStatusMap[FilterType.SERIES_ORDER] != getString(R.string.state_active_default)) {
          sortingStatusMap[FilterType.SERIES_ORDER] =
            getString(R.string.state_active_default)
          updateView(FilterType.SERIES_ORDER)
        }
      }

      // Navigation Setup
      R.id.btn_clear_filter -> {
        // Forwards the clear button to the parent as ActionTypes.NEGATIVE. The sheet changes no
        // state itself.
        cardsFragment.onActionItemClickListener(ActionTypes.NEGATIVE)
      }
      R.id.btn_login -> {
        // Forwards btn_login to the parent as ActionTypes.POSITIVE.
        cardsFragment.onActionItemClickListener(ActionTypes.POSITIVE)
      }
    }
  }

  /**
   * Every key in sortingStatusMap other than activeFilterType is set to inactive, whatever its
   * earlier value. For example, with RARITY active, tapping alphabetical sort leaves ALPHABETICAL
   * active and sets RARITY, COPIES_OWNED and SERIES_ORDER to inactive. The buttons are then
   * repainted, and the parent gets (ALPHABETICAL, ACTIVE_DEFAULT). Only the newly active type is
   * reported, not the ones that were deactivated.
   */
  private fun updateView(activeFilterType: FilterType) {
    // Set all sortings as inactive except the active one
    for (i in sortingStatusMap) {
      // The loop only replaces values of keys it is already iterating, so no keys are added or
      // removed.
      if (i.key != activeFilterType) sortingStatusMap[i.key] = getString(R.string.state_inactive)
    }
    // Reload the view
    loadInitialSortingState()
    // Notify the change
    cardsFragment.onFilterItemClickListener(activeFilterType, ActiveTypes.ACTIVE_DEFAULT)
  }

  /**
   * Restyles an ownership button and records setState in filtersStatusMap. The map is what onClick
   * reads on the next tap. A setState matching none of the three resource strings changes neither
   * the button nor the map.
   */
  private fun setFilterButtonState(getButton: Button, filterType: FilterType, setState: String) {
    if (setState == getString(R.string.state_active_default)) {
      // Text appearance and the map entry are set for any filterType. Only FAVORITE, UNOWNED and
      // DUPLICATE also get a new left icon.
      getButton.setTextAppearance(R.style.btn_filter_borderless_small_selected)
      filtersStatusMap[filterType] = getString(R.string.state_active_default)
      when (filterType) {
        FilterType.FAVORITE -> {
          // The three zeros clear the top, right and bottom drawables, leaving only the start
          // icon.
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_favorite_18_select,
            0,
            0,
            0
          )
        }
        FilterType.UNOWNED -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_unowned_selected,
            0,
            0,
            0
          )
        }
        FilterType.DUPLICATE -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_duplicate_selected,
            0,
            0,
            0
          )
        }
        else -> {}
      }
    } else if (setState == getString(R.string.state_inactive)) {
      getButton.setTextAppearance(R.style.btn_filter_borderless_small_unselected)
      filtersStatusMap[filterType] = getString(R.string.state_inactive)
      when (filterType) {
        FilterType.FAVORITE -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_favorite_18_unselect,
            0,
            0,
            0
          )
        }
        FilterType.UNOWNED -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_unowned_unselected,
            0,
            0,
            0
          )
          // Only the unowned button changes its text, and only in this branch and the additional_1
          // branch below.
          getButton.setText("Unowned")
        }
        FilterType.DUPLICATE -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_duplicate_unselected,
            0,
            0,
            0
          )
        }
        else -> {}
      }
    } else if (setState == getString(R.string.state_active_additional_1)) {
      // The additional_1 state uses the selected style and stores additional_1 for any type. Only
      // UNOWNED gets an icon and a label for it.
      getButton.setTextAppearance(R.style.btn_filter_borderless_small_selected)
      filtersStatusMap[filterType] = getString(R.string.state_active_additional_1)
      when (filterType) {
        FilterType.UNOWNED -> {
          getButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_unowned_selected,
            0,
            0,
            0
          )
          // This label marks the additional_1 state, the middle step of the unowned cycle in
          // onClick.
          getButton.setText("Owned")
        }
        else -> {}
      }
    }
  }

  /**
   * Paints a rarity row black when active and white when inactive, and records that state in
   * filtersStatusMap. Any other status string is ignored, so this setter supports only two states.
   */
  private fun setRarityState(
    linearLayout: LinearLayout,
    filterType: FilterType,
    setStatus: String
  ) {
    // The state strings come from getString and are compared by equality. The map values must
    // therefore come from the same resources for any branch to match.
    if (setStatus == getString(R.string.state_active_default)) {
      linearLayout.setBackgroundColor(Color.BLACK)
      filtersStatusMap[filterType] = getString(R.string.state_active_default)
    } else if (setStatus == getString(R.string.state_inactive)) {
      linearLayout.setBackgroundColor(Color.WHITE)
      filtersStatusMap[filterType] = getString(R.string.state_inactive)
    }
  }

  /**
   * Unlike the filter setters, this one only restyles the button and never writes to
   * sortingStatusMap. Callers set the map themselves before calling it.
   */
  private fun setButtonState(getButton: Button, setState: String) {
    if (setState == getString(R.string.state_active_default)) {
      getButton.setTextAppearance(R.style.btn_filter_borderless_small_selected)
    } else if (setState == getString(R.string.state_inactive)) {
      getButton.setTextAppearance(R.style.btn_filter_borderless_small_unselected)
    }
  }

  /**
   * newInstance is the factory that writes the dismiss-animation argument this sheet reads back
   * later.
   */
  companion object {
    /**
     * A fixed tag string that callers can use when adding the sheet to a fragment manager.
     */
    const val TAG = "OwnedCardsFilterBottomSheet"
    /**
     * The bundle key shared by newInstance and onActivityCreated. Both sides must use the same
     * string.
     */
    private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

    /**
     * The animation flag travels in the arguments bundle and is read back in onActivityCreated.
     * The sheet is to be shown with the CardsFragment's childFragmentManager.
     */
    fun newInstance(dismissWithAnimation: Boolean): OwnedCardsFilterBottomSheet {
      val fragment = OwnedCardsFilterBottomSheet()
      // Passing the flag through arguments rather than a constructor lets the system rebuild the
      // fragment with it after recreation.
      fragment.arguments = bundleOf(ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation)
      return fragment
    }
  }

}
