/*
 * Holds app-wide values in one singleton object: rarity levels, HTTP header names and values,
 * edition, distribution and currency strings, button labels and colours, shared-preference and
 * intent keys, and the option lists for the series finder. Callers reach every member through
 * Constants, and nothing here runs logic beyond building its initial values. Many members are var,
 * and the lists are mutable, so a change made by one caller lasts for the rest of the process and
 * is seen by every other caller. The profile holder is lateinit, so callers must assign it, or
 * check it with isUserProfileEntityInitialized, before they read it.
 */
package com.vellera.aos.utilities

import com.vellera.aos.R
import com.vellera.data.networking.model.FilterDataModel
import com.vellera.data.utilities.enum_.GroupingType
import com.vellera.domain.entity.UserProfileEntity

object Constants {


    /**
     * Rarity levels are consecutive integers from 0 to 7, in the order the names rise, so two
     * levels can be compared by their numbers.
     */
    var RARITY_COMMON_0 = 0
    var RARITY_UNCOMMON_1 = 1
    var RARITY_LEVEL_RARE_2 = 2
    var RARITY_LEVEL_VERY_RARE_3 = 3
    var RARITY_LEVEL_EXTRA_RARE_4 = 4
    var RARITY_LEVEL_CHASE_5 = 5
    var RARITY_LEVEL_VARIANT_6 = 6
    var RARITY_LEVEL_LEGENDARY_7 = 7


    const val NO_INTERNET_MSG = "Please check your internet connection"
    const val AUTH_KEY_AVATAR = "YOUR_TRANSLOADIT_AUTH_KEY"
    /**
     * Header names paired with the values below, for example Accept and Content-Type each set to
     * HEADER_VALUE_JSON.
     */
    const val HEADER_KEY_AUTHORIZATION = "Authorization"
    const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
    const val HEADER_KEY_ACCEPT = "Accept"
    const val ERROR_MSG_NO_CONTENT = "No content"
    const val HEADER_VALUE_JSON = "application/json"
    const val AVATAR_REQUEST_PARAM = "avatar"
    /**
     * The trailing space lets a token be appended directly: HEADER_PREFIX + "abc" gives "Bearer
     * abc". Without the space the header value would run together as "Bearerabc".
     */
    const val HEADER_PREFIX = "Bearer "

    /**
     * Edition strings are capitalised, while the distribution strings below are lowercase, and
     * String equality is case-sensitive, so "limited" does not equal EDITION_LIMITED.
     */
    const val EDITION_LIMITED = "Limited"
    const val EDITION_UNLIMITED = "Unlimited"
    const val EDITION_REPLICA = "Replica"

    const val DISTRIBUTION_FIXED = "fixed"
    const val DISTRIBUTION_CONSTANT = "constant"
    const val DISTRIBUTION_REPLENISHING = "replenishing"

    //Currency Types:
    const val CURRENCY_CARATS = "carat"
    /**
     * Currency identifiers are singular and lowercase, for example "carat" rather than "Carats".
     */
    const val CURRENCY_FREEBIES = "freebie"
    const val CURRENCY_CREDIT = "credit"

    //Buttons Texts
    const val BUTTON_OPEN = "OPEN"
    /**
     * Labels are stored in upper case, so screens that show them need no case conversion.
     */
    const val BUTTON_ALL_CLAIMED = "ALL CLAIMED"
    const val BUTTON_BUY_CREDITS = "BUY CREDITS"
    const val BUTTON_EARN_CARATS = "EARN CARATS"
    const val BUTTON_SOLD_OUT = "SOLD OUT"
    const val BUTTON_REPLENISHING = "REPLENISHING"
    const val BUTTON_GO_PRO = "GO PRO"


    //Big Button Colors
    const val COLOR_DISABLE = "#808080"
    /**
     * Each colour is a "#RRGGBB" hex string, the form accepted by
     * android.graphics.Color.parseColor. COLOR_DISABLE is the grey used for a button that cannot
     * be pressed.
     */
    const val COLOR_FREEBIES = "#4BBBF5"
    const val COLOR_CARAT = "#5980ED"
    const val COLOR_CREDIT = "#C18BF2"

    /**
     * Anchored by ^, so with find or containsMatchIn only text that starts with the prefix counts
     * ("neonmobster7" matches, "aneonmobster" does not). With a whole-string match, only the exact
     * prefix itself matches.
     */
    const val NEON_MOB_EMAIL_NAME_REGEX = "^neonmobster"

    const val BUTTON_CORNER_RADIUS = 15F

    /**
     * Milestone category strings in snake_case. Because they are var, a reassignment changes them
     * for every later reader.
     */
    var MILESTONES_COLLECTION = "collection_size"
    var MILESTONES_STREAKS = "freebie_opening_streak"
    var MILESTONES_RARITY = "rarity_count"
    var MILESTONES_DIFFICULTYCOMPLETION = "difficulty_completion"
    var MILESTONES_COMPLETIONTIME = "series_completion_time"
    var MILESTONES_TRADING = "trade_actions"
    var MILESTONES_COMPLETIONRANK = "series_completion_rank"
    var MILESTONES_DISCARDING = "discarding"
    var MILESTONES_SERIESCOMPLETION = "series_completion"

    // Keys for sharedPref
    const val SHARED_PREF_AIRSHIP_KEY = "AIRSHIP_KEY"
    /**
     * Each key must stay distinct, because two values stored under the same key in one preferences
     * file overwrite each other. The TOOLTIP keys record whether a given tooltip has already been
     * shown.
     */
    const val SHARED_PREF_KEY_CURRENT_USER_DATA = "CURRENT_USER_DATA"
    const val SHARED_PREF_KEY_TOOLTIP_SERIES_SEARCH_IS_DISPLAYED = "SERIES_SEARCH"
    const val SHARED_PREF_KEY_TOOLTIP_OPEN_PACK_SWIPE_IS_DISPLAYED = "OPEN_PACK_SWIPE"
    const val SHARED_PREF_KEY_TOOLTIP_OPEN_PACK_GEMS_IS_DISPLAYED = "OPEN_PACK_GEMS"
    const val SHARED_PREF_KEY_TOOLTIP_TRADE_PROPOSE_IS_DISPLAYED = "TRADE_PROPOSE"
    const val SHARED_PREF_KEY_TOOLTIP_TRADE_PARTNER_IS_DISPLAYED = "TRADE_PARTNER"
    const val SHARED_PREF_KEY_TOOLTIP_TRADE_FILTER_IS_DISPLAYED = "TRADE_FILTER"
    const val SHARED_PREF_KEY_TOOLTIP_TRADE_APPEAR_IS_DISPLAYED = "TRADE_APPEAR"
    const val SHARED_PREF_KEY_TRADE_BADGE_COUNT = "TRADE_BADGE_COUNT"
    const val SHARED_PREF_KEY_OPEN_PACK_SUCCESS = "OPEN_PACK_SUCCESS"
    const val SHARED_PREF_KEY_PICK_A_PACK_SWATCH = "PICK_A_PACK_SWATCH"

    const val SHARED_PREF_KEY_OWNED_CARD_LIST = "OWNED_CARD_LIST"
    /**
     * These two values match the second argument of the FilterDataModel entries below: 0 for
     * section title entries, 1 for selectable entries.
     */
    const val TYPE_HEADER = 0
    const val TYPE_VALUE = 1
    /**
     * The leading space lets a count be joined directly, for example 12.toString() + STRING_CARDS
     * gives "12 cards".
     */
    const val STRING_CARDS = " cards"

    //Activity Request Code
    var INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE = 1
    /**
     * The two request codes differ, so a returning result can be matched to the activity that was
     * launched, either the credit purchase or the subscription.
     */
    var INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION = 2

    //Intent Keys
    var INTENT_NAVIGATION_TARGET = "NAVIGATION_TARGET"
    /**
     * Extra keys must be the same on the sending and receiving side, because a value put under one
     * key cannot be read back under another.
     */
    var INTENT_ACTIVITY_LOGIN = "ACTIVITY_LOGIN"
    var INTENT_ACTIVITY_GOOGLE_SIGN_IN = "GOOGLE_SIGN_IN"
    var INTENT_KEY_LOGIN_REGISTRATION_PARAMS = "LOGIN_REGISTRATION_PARAMS"
    var INTENT_KEY_SHOW_OPEN_PACK_SECTION = "SHOW_OPEN_PACK_SECTION"
    var INTENT_KEY_USER_ENTITY = "USER_ENTITY"
    var INTENT_KEY_USER_ID = "USER_ID"
    var INTENT_KEY_SERIES_ID = "SERIES_ID"
    var INTENT_KEY_STREAKS_ITEM = "STREAKS_ITEM"
    var INTENT_KEY_SERIES_ITEM = "SERIES_ITEM"
    var INTENT_KEY_START_TRADE = "START_TRADE"
    var INTENT_KEY_PARTNER_SEARCH_TYPE = "PARTNER_SEARCH_TYPE"
    var INTENT_KEY_SUBSCRIPTION_PRODUCT = "SUBSCRIPTION_PRODUCT"
    var INTENT_KEY_REWARDS = "REWARDS"
    var INTENT_KEY_POSITION = "POSITION"

    var INTENT_KEY_PUSH_LANDING = "PUSH_LANDING"
    var INTENT_KEY_OPEN_TRADE_ENTITY = "OPEN_TRADE_ENTITY"

    var INTENT_KEY_PAGE_TITLE = "PAGE_TITLE"
    var INTENT_KEY_PAGE_SUB_TITLE = "PAGE_SUB_TITLE"
    var INTENT_KEY_TRADE_ID = "TRADE_ID"
    var INTENT_KEY_TRADE_LIST = "TRADE_LIST"
    var INTENT_KEY_TRADE_TYPE = "TRADE_TYPE"
    var INTENT_KEY_SEEKERS_OWNERS_ITEM = "SEEKERS_OWNERS_ITEM"


    var INTENT_KEY_RARITY_INFO = "RARITY_INFO"

    var INTENT_KEY_PRINT_LIST = "PRINT_LIST"
    var INTENT_KEY_PRINT_INFO = "PRINT_INFO"
    var INTENT_KEY_PRINT_ID = "PRINT_ID"

    var INTENT_KEY_SELECTED_PACK_TIER_ITEM = "SELECTED_PACK_TIER_ITEM"

    var INTENT_KEY_CATEGORY_LIST = "CATEGORY_LIST"
    var INTENT_KEY_CATEGORY_ITEM = "CATEGORY_ITEM"
    var INTENT_KEY_CATEGORY_ITEM_POSITION = "CATEGORY_ITEM_POSITION"

    var INTENT_KEY_PRINT_INSERT_INDEX = "PRINT_INSERT_INDEX"
    /**
     * The ONE and TWO variants let a single intent carry two separate user ids without one
     * overwriting the other.
     */
    var INTENT_KEY_USER_ID_ONE = "USER_ID_ONE"
    var INTENT_KEY_USER_ID_TWO = "USER_ID_TWO"
    var INTENT_KEY_SEARCH_FOR_USER_ONE = "SEARCH_FOR_USER_ONE"
    var INTENT_KEY_IS_BIDDER_TYPE = "IS_BIDDER_TYPE"
    var INTENT_KEY_IS_RESPONDER_TYPE = "IS_RESPONDER_TYPE"
    var INTENT_KEY_SELECTED_PRINTS = "SELECTED_PRINTS"

    /**
     * Keys for a streak-claimed flag and the date of that claim, kept as a pair under separate
     * names.
     */
    const val IS_STREAK_CLAIMED: String = "IS_STREAK_CLAIMED"
    const val STREAK_CLAIMED_DATE: String = "STREAK_CLAIMED_DATE"

    /**
     * These are paths only, with leading and trailing slashes, and carry no host, so they must be
     * joined to a base address before use.
     */
    const val CONTENT_PRIVACY_URL = "/about/privacy/mobile/"
    const val CONTENT_TERMS_URL = "/about/terms/mobile/"

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException. The
     * function below reports whether it has been set, so callers can check first.
     */
    lateinit var userProfileEntityTemp : UserProfileEntity
    fun isUserProfileEntityInitialized() = ::userProfileEntityTemp.isInitialized
    var VIDEO_URI_PREFIX = "android.resource://"

    var ADD_SEPARATER = "/"

    /**
     * Upload endpoint for avatars; AVATAR_REQUEST_PARAM names the request field that carries the
     * image.
     */
    const val AVATAR_UPLOAD_URL = "https://api2.transloadit.com/assemblies"

    /**
     * Email states start at 1, so 0 matches neither of them.
     */
    const val USER_EMAIL_UNVERIFIED = 1
    const val USER_EMAIL_VERIFIED = 2

    /**
     * Maps a level name to its drawable resource id; callers look up a drawable by the name in the
     * first element of each pair. A name that is not listed matches no pair, so the lookup comes
     * back empty.
     */
    var LEVELS_LIST: MutableList<Pair<String, Int>> = mutableListOf(
        Pair<String, Int>("8-point-star-1", R.drawable.ic_8star_1),
        Pair<String, Int>("8-point-star-2", R.drawable.ic_8star_2),
        Pair<String, Int>("8-point-star-3", R.drawable.ic_8star_3),
        Pair<String, Int>("lightning-1", R.drawable.ic_bolt_1),
        Pair<String, Int>("lightning-2", R.drawable.ic_bolt_2),
        Pair<String, Int>("lightning-3", R.drawable.ic_bolt_3),
        Pair<String, Int>("chevron-1", R.drawable.ic_chevron_1),
        Pair<String, Int>("chevron-3", R.drawable.ic_chevron_3),
        Pair<String, Int>("crescent-moon-1", R.drawable.ic_crescent_moon_1),
        Pair<String, Int>("crescent-moon-2", R.drawable.ic_crescent_moon_2),
        Pair<String, Int>("crescent-moon-3", R.drawable.ic_crescent_moon_3),
        Pair<String, Int>("crown-1", R.drawable.ic_crown),
        Pair<String, Int>("diamond-1", R.drawable.ic_diamond_1),
        Pair<String, Int>("diamond-2", R.drawable.ic_diamond_2),
        Pair<String, Int>("diamond-3", R.drawable.ic_diamond_3),
        Pair<String, Int>("star-1", R.drawable.ic_star_1),
        Pair<String, Int>("star-2", R.drawable.ic_star_2),
        Pair<String, Int>("star-3", R.drawable.ic_star_3),
        Pair<String, Int>("water-1", R.drawable.ic_water_1),
        Pair<String, Int>("water-2", R.drawable.ic_water_2),
        Pair<String, Int>("water-3", R.drawable.ic_water_3)
    )


    /**
     * Section title entries pass only a title and 0, and the selectable entries under them pass 1.
     * A selectable entry names its section by that section's title string, for example "Artist"
     * for Amateur and Pro. The entries under Artist and Type use GroupingType.SINGLE, while Carats
     * and Credits use MULTIPLE. Every entry passes false as its third argument.
     */
    var SERIES_FINDER_FILTER = mutableListOf(
        FilterDataModel(
            "Favorite", 1, false, R.drawable.ic_favorite_18_unselect, R.drawable.ic_favorite_18_select, 0,
            0, null, GroupingType.MULTIPLE, "favorite", null
        ),
        FilterDataModel(
            "Artist", 0
        ),
        FilterDataModel(
            "Amateur", 1, false, R.drawable.ic_amateur, R.drawable.ic_amateur_selected, 0,
            0, "Artist", GroupingType.SINGLE, "amateur", null
        ),
        FilterDataModel(
            "Pro", 1, false, R.drawable.ic_pro, R.drawable.ic_pro_selected, 0,
            0, "Artist", GroupingType.SINGLE, "pro", null
        ),
        FilterDataModel(
            "Type", 0
        ),
        FilterDataModel(
            "Limited", 1, false, R.drawable.ic_limited, R.drawable.ic_limited_selected, 0,
            0, "Type", GroupingType.SINGLE, "limited", null
        ),
        FilterDataModel(
            "Unlimited", 1, false, R.drawable.ic_unlimited, R.drawable.ic_unlimited_selected, 0,
            0, "Type", GroupingType.SINGLE, "unlimited", null
        ),
        FilterDataModel(
            "Availability", 0
        ),
        FilterDataModel(
            "Freebies", 1, false, R.drawable.ic_freebie, R.drawable.ic_freebie_selected, 0,
            0, null, null, "freebies", null
        ),
        FilterDataModel(
            "Carats", 1, false, R.drawable.ic_carats, R.drawable.ic_carats, 0,
            0, "Availability", GroupingType.MULTIPLE, "carats", null
        ),
        FilterDataModel(
            "Credits", 1, false, R.drawable.ic_credits, R.drawable.ic_credits, 0,
            0, "Availability", GroupingType.MULTIPLE, "credits", null
        )
    )

    /**
     * The deep-link constant below is built from this base, so changing this value changes both.
     */
    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * Fill the two %s with the SKU and then the package, e.g. String.format(this, "pro_monthly",
     * "com.vellera.aos") gives ".../subscriptions?sku=pro_monthly&package=com.vellera.aos".
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
        PLAY_STORE_SUBSCRIPTION_URL + "?sku=%s&package=%s"

    /**
     * Each entry ends with a key and a direction of "asc" or "desc", for example "difficulty" with
     * "desc" for Hardest to Easiest. Only the first entry passes true as its third argument.
     * Unlike the filter list, these entries pass 0 in the fourth and fifth places and put their
     * drawables in the sixth and seventh.
     */
    val SERIES_FINDER_SORT_BY = mutableListOf(
        FilterDataModel(
            "Alphabetical: A to Z", 1, true, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected, "Sort",
            GroupingType.SINGLE, "alphabetical", "asc"
        ),
        FilterDataModel(
            "Alphabetical: Z to A", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected, "Sort",
            GroupingType.SINGLE, "alphabetical", "desc"
        ),
        FilterDataModel(
            "Discontinue Date", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected, "Sort",
            GroupingType.SINGLE, "discontinue_date", "asc"
        ),
        FilterDataModel(
            "Date of Release: New to Old", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "release_date", "desc"
        ),
        FilterDataModel(
            "Date of Discontinue: Soonest First", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "discontinue_date", "asc"
        ),
        FilterDataModel(
            "Difficulty: Easiest to Hardest", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "difficulty", "asc"
        ),
        FilterDataModel(
            "Difficulty: Hardest to Easiest", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "difficulty", "desc"
        ),
        FilterDataModel(
            "% Series Complete: Least to Most", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "percent_owned", "asc"
        ),
        FilterDataModel(
            "% Series Sold Out: Least to Most", 1, false, 0, 0, R.drawable.ic_unselected, R.drawable.ic_selected,
            "Sort", GroupingType.SINGLE, "percent_sold", "asc"
        )
    )

}
