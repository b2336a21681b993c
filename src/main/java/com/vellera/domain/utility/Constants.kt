/*
 * Holds shared string keys, display labels, colour codes, date patterns and numeric levels used
 * across the domain layer. It also holds mutable top-level values for the current user and partner
 * IDs and their ownership maps, which act as process-wide state that any caller can read or
 * replace.
 */
package com.vellera.domain.utility

const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
/**
 * The quotes make T and Z literal characters, so this pattern matches timestamps with milliseconds
 * and a trailing Z, but the pattern itself does not set a time zone.
 */
const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val TARGET_FORMAT_DATE = "MMM d, yyyy"
const val ONLY_DATE_FORMAT = "MMM d, yyyy"

const val APP_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.vellera.aos"
const val DEEP_LINK_PACKAGE = "com.android.vending"

const val DISTRIBUTION_FIXED = "fixed"
const val DISTRIBUTION_CONSTANT = "constant"
const val DISTRIBUTION_REPLENISHING = "replenishing"

const val EDITION_LIMITED = "Limited"
const val EDITION_UNLIMITED = "Unlimited"
const val EDITION_REPLICA = "Replica"

const val BUTTON_OPEN = "OPEN"
const val BUTTON_GO_PRO = "GO PRO"
const val BUTTON_BUY_CREDITS = "BUY CREDITS"
const val BUTTON_EARN_CARATS = "EARN CARATS"
const val BUTTON_ALL_CLAIMED = "ALL CLAIMED"
const val BUTTON_REPLENISHING = "REPLENISHING"
const val BUTTON_SOLD_OUT = "SOLD OUT"

const val COLOR_DISABLE = "#808080"
const val COLOR_CARAT = "#5980ED"
const val COLOR_FREEBIES = "#4BBBF5"
const val COLOR_CREDIT = "#C18BF2"

const val CURRENCY_CARATS = "carat"
const val CURRENCY_FREEBIES = "freebie"
const val CURRENCY_CREDIT = "credit"

/**
 * The values 0 through 8 line up with the integers that DifficultyTypes.getFrom maps to its nine
 * entries.
 */
var DIFFICULTY_LEVEL_0 = 0
var DIFFICULTY_LEVEL_1 = 1
var DIFFICULTY_LEVEL_2 = 2
var DIFFICULTY_LEVEL_3 = 3
var DIFFICULTY_LEVEL_4 = 4
var DIFFICULTY_LEVEL_5 = 5
var DIFFICULTY_LEVEL_6 = 6
var DIFFICULTY_LEVEL_7 = 7
var DIFFICULTY_LEVEL_8 = 8

var SeriesFinderSortNameAlpha = "alphabetical"
var SeriesFinderSortNameReleaseDate = "release_date"
var SeriesFinderSortNameDiscontinueDate = "discontinue_date"
var SeriesFinderSortNameDifficulty = "difficulty"
var SeriesFinderSortNamePercentSold = "percent_sold"
var SeriesFinderSortNamePercentOwned = "percent_owned"

var savedUserID: Int = 0
var savedPartnerID: Int = 0
/**
 * Both ownership maps start out empty rather than null, but their declared type still allows null,
 * so readers must handle that case.
 */
var savedMyOwnership: Map<Int, Int>? = mutableMapOf()
var savedPartnerOwnership: Map<Int, Int>? = mutableMapOf()
