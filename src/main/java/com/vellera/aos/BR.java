/*
 * Integer ids, one per binding variable name, that setVariable and notifyPropertyChanged take in
 * place of the name. The binding classes copy these numbers as literals, so a value here and the
 * literal in a binding class must stay equal.
 */
package com.vellera.aos;

/**
 * Ids of the binding variables. The binding classes use these values as numbers.
 */
public class BR {
  /**
   * 0 is the id the data binding library reserves for a change to every property at once, so no
   * variable takes it.
   */
  public static final int _all = 0;
  public static final int allCoreData = 1;
  /**
   * BottomSheetForceUpdateAlertBindingImpl compares against the literal 2 in setVariable and
   * passes 2 to notifyPropertyChanged, so renumbering this id without changing those literals
   * would make setVariable reject the variable.
   */
  public static final int bottomDialogGeneralData = 2;
  public static final int cardFragmentVm = 3;
  public static final int collectfragmentvm = 4;
  public static final int commonMemberFunction = 5;
  public static final int count = 6;
  public static final int detailFragmentVm = 7;
  public static final int dialogBindingData = 8;
  public static final int dialogGeneralData = 9;
  public static final int getCategoryData = 10;
  public static final int getCategoryItem = 11;
  public static final int getCurrentUserData = 12;
  public static final int getLeaderBoardItem = 13;
  public static final int getLeaderBoardResult = 14;
  public static final int getLevelUpData = 15;
  public static final int getPackTierData = 16;
  public static final int getPrintDetailData = 17;
  public static final int getRarityData = 18;
  public static final int getRarityInfoData = 19;
  public static final int getSeriesDetails = 20;
  public static final int getSeriesItem = 21;
  public static final int getSeriesPrintItem = 22;
  public static final int getSubscriptionBenefitItem = 23;
  public static final int isProUser = 24;
  public static final int itemCategoryListVM = 25;
  public static final int leaderBoardVM = 26;
  public static final int loginactivityvm = 27;
  public static final int milestone = 28;
  /**
   * The ids are unique but not contiguous: 29, 42, 44 and 45 are not declared, so no code should
   * loop over a range assuming every id in it exists.
   */
  public static final int offerButtonEms = 30;
  public static final int opentrade = 31;
  public static final int pieceEntity = 32;
  public static final int position = 33;
  public static final int priceButtonEms = 34;
  public static final int productPurchaseEntity = 35;
  public static final int searchForUserOne = 36;
  public static final int seekersOwnerListItemModelData = 37;
  public static final int seekersOwnersListModelData = 38;
  public static final int seriesEntity = 39;
  public static final int seriesInfo = 40;
  public static final int seriesItem = 41;
  public static final int seriesdetailvm = 43;
  public static final int streak = 46;
  public static final int title = 47;
  public static final int tradeListMainDialogData = 48;
  public static final int tradeMainDialogData = 49;
  public static final int tradePrintDetail = 50;
  public static final int tradeType = 51;
  public static final int tradeUserInfo = 52;
  public static final int userProfileEntity = 53;
}
