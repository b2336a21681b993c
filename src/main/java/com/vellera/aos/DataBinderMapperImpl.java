/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * turns a root tag string back into a layout id. The static ROOT_TAGS table is filled once when
 * the class loads and only read afterwards, and both directions use it. getDataBinder looks up the
 * expected tag, checks it against the view's tag, then switches on the id to construct the Impl
 * class, while getLayoutId scans the same table in reverse. A null from getDataBinder means the id
 * is not one of this app's binding layouts. collectDependencies names the library's base-adapters
 * mapper so the merging mapper can add it alongside this one.
 */
package com.vellera.aos;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.databinding.*;

import java.util.Collections;
import java.util.List;

/**
 * Maps each binding layout to its binding class. A layout's root view carries the tag
 * "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id and valued by the exact tag string that layout's root view must carry.
   * Each tag string is distinct, which getLayoutId relies on to map a tag back to a single id.
   */
  private static final SparseArray<String> ROOT_TAGS = new SparseArray<>();

  static {
    // Adding a binding layout needs an entry here and a matching case in getDataBinder's switch.
    // An entry without a case passes the tag check and then returns null.
    ROOT_TAGS.put(R.layout.activity_buy_credit_list, "layout/activity_buy_credit_list_0");
    ROOT_TAGS.put(R.layout.activity_cards_list, "layout/activity_cards_list_0");
    ROOT_TAGS.put(R.layout.activity_leve_up, "layout/activity_leve_up_0");
    ROOT_TAGS.put(R.layout.activity_login, "layout/activity_login_0");
    ROOT_TAGS.put(R.layout.activity_pack_selection, "layout/activity_pack_selection_0");
    ROOT_TAGS.put(R.layout.activity_picka_pack_open, "layout/activity_picka_pack_open_0");
    ROOT_TAGS.put(R.layout.activity_print_detail_dialog, "layout/activity_print_detail_dialog_0");
    ROOT_TAGS.put(R.layout.activity_series_detail, "layout/activity_series_detail_0");
    ROOT_TAGS.put(R.layout.activity_series_list, "layout/activity_series_list_0");
    ROOT_TAGS.put(R.layout.activity_trade_list_main_dialog, "layout/activity_trade_list_main_dialog_0");
    ROOT_TAGS.put(R.layout.activity_trade_main_dialog, "layout/activity_trade_main_dialog_0");
    ROOT_TAGS.put(R.layout.activity_your_milestones, "layout/activity_your_milestones_0");
    ROOT_TAGS.put(R.layout.bottom_sheet_force_update_alert, "layout/bottom_sheet_force_update_alert_0");
    ROOT_TAGS.put(R.layout.bottom_sheet_tooltip_alert, "layout/bottom_sheet_tooltip_alert_0");
    ROOT_TAGS.put(R.layout.dialog_credit_purchase_product_list, "layout/dialog_credit_purchase_product_list_0");
    ROOT_TAGS.put(R.layout.dialog_general_alert, "layout/dialog_general_alert_0");
    ROOT_TAGS.put(R.layout.dialog_leader_board_main, "layout/dialog_leader_board_main_0");
    ROOT_TAGS.put(R.layout.dialog_series_completion, "layout/dialog_series_completion_0");
    ROOT_TAGS.put(R.layout.dialog_series_completion_your_reward, "layout/dialog_series_completion_your_reward_0");
    ROOT_TAGS.put(R.layout.dialog_show_alert, "layout/dialog_show_alert_0");
    ROOT_TAGS.put(R.layout.dialog_signup_info, "layout/dialog_signup_info_0");
    ROOT_TAGS.put(R.layout.dialog_streak, "layout/dialog_streak_0");
    ROOT_TAGS.put(R.layout.dialog_subscription_product_list, "layout/dialog_subscription_product_list_0");
    ROOT_TAGS.put(R.layout.dialog_verify_user_email, "layout/dialog_verify_user_email_0");
    ROOT_TAGS.put(R.layout.fragment_cards, "layout/fragment_cards_0");
    ROOT_TAGS.put(R.layout.fragment_cards_list, "layout/fragment_cards_list_0");
    ROOT_TAGS.put(R.layout.fragment_collect, "layout/fragment_collect_0");
    ROOT_TAGS.put(R.layout.fragment_collection, "layout/fragment_collection_0");
    ROOT_TAGS.put(R.layout.fragment_current_subscription, "layout/fragment_current_subscription_0");
    ROOT_TAGS.put(R.layout.fragment_detail, "layout/fragment_detail_0");
    ROOT_TAGS.put(R.layout.fragment_edit_profile, "layout/fragment_edit_profile_0");
    ROOT_TAGS.put(R.layout.fragment_fav_cards, "layout/fragment_fav_cards_0");
    ROOT_TAGS.put(R.layout.fragment_fav_series, "layout/fragment_fav_series_0");
    ROOT_TAGS.put(R.layout.fragment_fav_wish_list, "layout/fragment_fav_wish_list_0");
    ROOT_TAGS.put(R.layout.fragment_favorites_main, "layout/fragment_favorites_main_0");
    ROOT_TAGS.put(R.layout.fragment_profile_edit_details, "layout/fragment_profile_edit_details_0");
    ROOT_TAGS.put(R.layout.fragment_search_prints, "layout/fragment_search_prints_0");
    ROOT_TAGS.put(R.layout.fragment_seekers_owners_list, "layout/fragment_seekers_owners_list_0");
    ROOT_TAGS.put(R.layout.fragment_series_completion, "layout/fragment_series_completion_0");
    ROOT_TAGS.put(R.layout.fragment_series_list, "layout/fragment_series_list_0");
    ROOT_TAGS.put(R.layout.fragment_trade, "layout/fragment_trade_0");
    ROOT_TAGS.put(R.layout.fragment_trade_tab, "layout/fragment_trade_tab_0");
    ROOT_TAGS.put(R.layout.fragment_user_profile, "layout/fragment_user_profile_0");
    ROOT_TAGS.put(R.layout.fragment_user_stats, "layout/fragment_user_stats_0");
    ROOT_TAGS.put(R.layout.fragment_web_view_content, "layout/fragment_web_view_content_0");
    ROOT_TAGS.put(R.layout.include_collect_scrolling, "layout/include_collect_scrolling_0");
    ROOT_TAGS.put(R.layout.include_print_detail_content_scroll, "layout/include_print_detail_content_scroll_0");
    ROOT_TAGS.put(R.layout.include_print_detail_header_scroll, "layout/include_print_detail_header_scroll_0");
    ROOT_TAGS.put(R.layout.include_search_print_section, "layout/include_search_print_section_0");
    ROOT_TAGS.put(R.layout.include_trade_header_layout, "layout/include_trade_header_layout_0");
    ROOT_TAGS.put(R.layout.include_viewpager_fragment, "layout/include_viewpager_fragment_0");
    ROOT_TAGS.put(R.layout.item_category_list, "layout/item_category_list_0");
    ROOT_TAGS.put(R.layout.item_collect_banner_content, "layout/item_collect_banner_content_0");
    ROOT_TAGS.put(R.layout.item_credit_purchase_product_list, "layout/item_credit_purchase_product_list_0");
    ROOT_TAGS.put(R.layout.item_current_subscription_list, "layout/item_current_subscription_list_0");
    ROOT_TAGS.put(R.layout.item_go_pro_subscription_list, "layout/item_go_pro_subscription_list_0");
    ROOT_TAGS.put(R.layout.item_leader_board, "layout/item_leader_board_0");
    ROOT_TAGS.put(R.layout.item_milestone, "layout/item_milestone_0");
    ROOT_TAGS.put(R.layout.item_milestone_header, "layout/item_milestone_header_0");
    ROOT_TAGS.put(R.layout.item_owner_seekers_header, "layout/item_owner_seekers_header_0");
    ROOT_TAGS.put(R.layout.item_pick_a_pack_tiers, "layout/item_pick_a_pack_tiers_0");
    ROOT_TAGS.put(R.layout.item_print_detail_view_pager, "layout/item_print_detail_view_pager_0");
    ROOT_TAGS.put(R.layout.item_seekers_owners, "layout/item_seekers_owners_0");
    ROOT_TAGS.put(R.layout.item_series_completion_list, "layout/item_series_completion_list_0");
    ROOT_TAGS.put(R.layout.item_series_completion_list_skeleton, "layout/item_series_completion_list_skeleton_0");
    ROOT_TAGS.put(R.layout.item_series_list, "layout/item_series_list_0");
    ROOT_TAGS.put(R.layout.item_series_print_card, "layout/item_series_print_card_0");
    ROOT_TAGS.put(R.layout.item_sett_matrix_list, "layout/item_sett_matrix_list_0");
    ROOT_TAGS.put(R.layout.item_sett_matrix_list_skeleton, "layout/item_sett_matrix_list_skeleton_0");
    ROOT_TAGS.put(R.layout.item_trade_detail_list, "layout/item_trade_detail_list_0");
    ROOT_TAGS.put(R.layout.item_trade_detail_list_header, "layout/item_trade_detail_list_header_0");
    ROOT_TAGS.put(R.layout.item_user_collection_series_list, "layout/item_user_collection_series_list_0");
    ROOT_TAGS.put(R.layout.item_user_collection_series_print_card, "layout/item_user_collection_series_print_card_0");
    ROOT_TAGS.put(R.layout.layout_user_info, "layout/layout_user_info_0");
    ROOT_TAGS.put(R.layout.open_trade_list_item, "layout/open_trade_list_item_0");
    ROOT_TAGS.put(R.layout.pop_up_collect_segment, "layout/pop_up_collect_segment_0");
    ROOT_TAGS.put(R.layout.user_stat_row_item, "layout/user_stat_row_item_0");
  }

  /**
   * Precondition: view is the root of a layout inflated for layoutId. The component may be null
   * and is handed unchanged to the Impl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The table lookup comes first, so an id from some other module's layout returns null without
    // touching the view's tag at all.
    String rootTag = ROOT_TAGS.get(layoutId);
    if (rootTag == null) {
      // null tells the caller this mapper has no binding for the id, so a lookup for an unknown
      // layout fails quietly instead of throwing.
      return null;
    }
    // A root without any tag was not inflated from a binding layout or has had its tag cleared.
    // The Impl constructors call setTag(null) on the root once they have mapped it, so a root that
    // has already been bound carries no tag.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Compares with equals on the Object tag, so a tag of another type or from another layout
    // fails. For example, for R.layout.dialog_streak the tag must be exactly
    // "layout/dialog_streak_0"; a root tagged "layout/dialog_show_alert_0" throws here rather than
    // building the wrong binding class over foreign views.
    if (!rootTag.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + rootTag + " is invalid. Received: " + tag);
    }
    // Each case passes the same component and root to the Impl constructor, which maps the child
    // views and calls invalidateAll to schedule the first bind. The order of cases does not matter
    // because the ids are distinct constants; the cases follow ROOT_TAGS entry for entry.
    switch (layoutId) {
      case R.layout.activity_buy_credit_list:
        return new ActivityBuyCreditListBindingImpl(component, view);
      case R.layout.activity_cards_list:
        return new ActivityCardsListBindingImpl(component, view);
      case R.layout.activity_leve_up:
        return new ActivityLeveUpBindingImpl(component, view);
      case R.layout.activity_login:
        return new ActivityLoginBindingImpl(component, view);
      case R.layout.activity_pack_selection:
        return new ActivityPackSelectionBindingImpl(component, view);
      case R.layout.activity_picka_pack_open:
        return new ActivityPickaPackOpenBindingImpl(component, view);
      case R.layout.activity_print_detail_dialog:
        return new ActivityPrintDetailDialogBindingImpl(component, view);
      case R.layout.activity_series_detail:
        return new ActivitySeriesDetailBindingImpl(component, view);
      case R.layout.activity_series_list:
        return new ActivitySeriesListBindingImpl(component, view);
      case R.layout.activity_trade_list_main_dialog:
        return new ActivityTradeListMainDialogBindingImpl(component, view);
      case R.layout.activity_trade_main_dialog:
        return new ActivityTradeMainDialogBindingImpl(component, view);
      case R.layout.activity_your_milestones:
        return new ActivityYourMilestonesBindingImpl(component, view);
      case R.layout.bottom_sheet_force_update_alert:
        return new BottomSheetForceUpdateAlertBindingImpl(component, view);
      case R.layout.bottom_sheet_tooltip_alert:
        return new BottomSheetTooltipAlertBindingImpl(component, view);
      case R.layout.dialog_credit_purchase_product_list:
        return new DialogCreditPurchaseProductListBindingImpl(component, view);
      case R.layout.dialog_general_alert:
        return new DialogGeneralAlertBindingImpl(component, view);
      case R.layout.dialog_leader_board_main:
        return new DialogLeaderBoardMainBindingImpl(component, view);
      case R.layout.dialog_series_completion:
        return new DialogSeriesCompletionBindingImpl(component, view);
      case R.layout.dialog_series_completion_your_reward:
        return new DialogSeriesCompletionYourRewardBindingImpl(component, view);
      case R.layout.dialog_show_alert:
        return new DialogShowAlertBindingImpl(component, view);
      case R.layout.dialog_signup_info:
        return new DialogSignupInfoBindingImpl(component, view);
      case R.layout.dialog_streak:
        return new DialogStreakBindingImpl(component, view);
      case R.layout.dialog_subscription_product_list:
        return new DialogSubscriptionProductListBindingImpl(component, view);
      case R.layout.dialog_verify_user_email:
        return new DialogVerifyUserEmailBindingImpl(component, view);
      case R.layout.fragment_cards:
        return new FragmentCardsBindingImpl(component, view);
      case R.layout.fragment_cards_list:
        return new FragmentCardsListBindingImpl(component, view);
      case R.layout.fragment_collect:
        return new FragmentCollectBindingImpl(component, view);
      case R.layout.fragment_collection:
        return new FragmentCollectionBindingImpl(component, view);
      case R.layout.fragment_current_subscription:
        return new FragmentCurrentSubscriptionBindingImpl(component, view);
      case R.layout.fragment_detail:
        return new FragmentDetailBindingImpl(component, view);
      case R.layout.fragment_edit_profile:
        return new FragmentEditProfileBindingImpl(component, view);
      case R.layout.fragment_fav_cards:
        return new FragmentFavCardsBindingImpl(component, view);
      case R.layout.fragment_fav_series:
        return new FragmentFavSeriesBindingImpl(component, view);
      case R.layout.fragment_fav_wish_list:
        return new FragmentFavWishListBindingImpl(component, view);
      case R.layout.fragment_favorites_main:
        return new FragmentFavoritesMainBindingImpl(component, view);
      case R.layout.fragment_profile_edit_details:
        return new FragmentProfileEditDetailsBindingImpl(component, view);
      case R.layout.fragment_search_prints:
        return new FragmentSearchPrintsBindingImpl(component, view);
      case R.layout.fragment_seekers_owners_list:
        return new FragmentSeekersOwnersListBindingImpl(component, view);
      case R.layout.fragment_series_completion:
        return new FragmentSeriesCompletionBindingImpl(component, view);
      case R.layout.fragment_series_list:
        return new FragmentSeriesListBindingImpl(component, view);
      case R.layout.fragment_trade:
        return new FragmentTradeBindingImpl(component, view);
      case R.layout.fragment_trade_tab:
        return new FragmentTradeTabBindingImpl(component, view);
      case R.layout.fragment_user_profile:
        return new FragmentUserProfileBindingImpl(component, view);
      case R.layout.fragment_user_stats:
        return new FragmentUserStatsBindingImpl(component, view);
      case R.layout.fragment_web_view_content:
        return new FragmentWebViewContentBindingImpl(component, view);
      case R.layout.include_collect_scrolling:
        return new IncludeCollectScrollingBindingImpl(component, view);
      case R.layout.include_print_detail_content_scroll:
        return new IncludePrintDetailContentScrollBindingImpl(component, view);
      case R.layout.include_print_detail_header_scroll:
        return new IncludePrintDetailHeaderScrollBindingImpl(component, view);
      case R.layout.include_search_print_section:
        return new IncludeSearchPrintSectionBindingImpl(component, view);
      case R.layout.include_trade_header_layout:
        return new IncludeTradeHeaderLayoutBindingImpl(component, view);
      case R.layout.include_viewpager_fragment:
        return new IncludeViewpagerFragmentBindingImpl(component, view);
      case R.layout.item_category_list:
        return new ItemCategoryListBindingImpl(component, view);
      case R.layout.item_collect_banner_content:
        return new ItemCollectBannerContentBindingImpl(component, view);
      case R.layout.item_credit_purchase_product_list:
        return new ItemCreditPurchaseProductListBindingImpl(component, view);
      case R.layout.item_current_subscription_list:
        return new ItemCurrentSubscriptionListBindingImpl(component, view);
      case R.layout.item_go_pro_subscription_list:
        return new ItemGoProSubscriptionListBindingImpl(component, view);
      case R.layout.item_leader_board:
        return new ItemLeaderBoardBindingImpl(component, view);
      case R.layout.item_milestone:
        return new ItemMilestoneBindingImpl(component, view);
      case R.layout.item_milestone_header:
        return new ItemMilestoneHeaderBindingImpl(component, view);
      case R.layout.item_owner_seekers_header:
        return new ItemOwnerSeekersHeaderBindingImpl(component, view);
      case R.layout.item_pick_a_pack_tiers:
        return new ItemPickAPackTiersBindingImpl(component, view);
      case R.layout.item_print_detail_view_pager:
        return new ItemPrintDetailViewPagerBindingImpl(component, view);
      case R.layout.item_seekers_owners:
        return new ItemSeekersOwnersBindingImpl(component, view);
      case R.layout.item_series_completion_list:
        return new ItemSeriesCompletionListBindingImpl(component, view);
      case R.layout.item_series_completion_list_skeleton:
        return new ItemSeriesCompletionListSkeletonBindingImpl(component, view);
      case R.layout.item_series_list:
        return new ItemSeriesListBindingImpl(component, view);
      case R.layout.item_series_print_card:
        return new ItemSeriesPrintCardBindingImpl(component, view);
      case R.layout.item_sett_matrix_list:
        return new ItemSettMatrixListBindingImpl(component, view);
      case R.layout.item_sett_matrix_list_skeleton:
        return new ItemSettMatrixListSkeletonBindingImpl(component, view);
      case R.layout.item_trade_detail_list:
        return new ItemTradeDetailListBindingImpl(component, view);
      case R.layout.item_trade_detail_list_header:
        return new ItemTradeDetailListHeaderBindingImpl(component, view);
      case R.layout.item_user_collection_series_list:
        return new ItemUserCollectionSeriesListBindingImpl(component, view);
      case R.layout.item_user_collection_series_print_card:
        return new ItemUserCollectionSeriesPrintCardBindingImpl(component, view);
      case R.layout.layout_user_info:
        return new LayoutUserInfoBindingImpl(component, view);
      case R.layout.open_trade_list_item:
        return new OpenTradeListItemBindingImpl(component, view);
      case R.layout.pop_up_collect_segment:
        return new PopUpCollectSegmentBindingImpl(component, view);
      case R.layout.user_stat_row_item:
        return new UserStatRowItemBindingImpl(component, view);
    }
    // Reached only for an id present in ROOT_TAGS that has no case above.
    return null;
  }

  /**
   * Returning null for every id means a caller binding several root views of one layout gets no
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves as "not found". Android never assigns 0 as a resource id, so callers can tell it
    // apart from a real layout.
    if (tag == null) {
      return 0;
    }
    // Linear scan over the table's values, the reverse of ROOT_TAGS.get. For
    // "layout/fragment_trade_0" it stops at that entry and returns its key,
    // R.layout.fragment_trade; the cost grows with the number of layouts in the table.
    for (int i = 0; i < ROOT_TAGS.size(); i++) {
      if (tag.equals(ROOT_TAGS.valueAt(i))) {
        return ROOT_TAGS.keyAt(i);
      }
    }
    return 0;
  }

  /**
   * Callers must accept null here for any id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only used in messages; the variable names are not kept.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh mapper is created on each call, and the returned single-element list is immutable,
    // so callers can read it but not add to it.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
