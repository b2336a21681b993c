/*
 * Holds one series as parsed from a server response, keyed by Gson field names, and derives
 * display values for data-binding views from it. Date checks first convert a server timestamp with
 * string extensions, then test whether it has passed. The banner is chosen by checking version,
 * replica parent and series type in a fixed order. The stats helpers sum owned and total counts
 * across the core or special stats list into a whole-number percentage.
 */
package com.vellera.data.networking.model.response

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.domain.utility.enum_.EditionType
import com.vellera.domain.utility.enum_.SeriesType
import com.vellera.domain.utility.enum_.SeriesVersion
import com.vellera.domain.utility.extensions.StringExtension.getDateStringWithServerTimeStamp
import com.vellera.domain.utility.extensions.StringExtension.getDateTimeStringWithServerTimeStamp
import com.vellera.domain.utility.extensions.StringExtension.isExpiredDate
import com.vellera.domain.utility.extensions.StringExtension.isExpiredDateTime
import java.io.Serializable
import org.koin.core.KoinComponent

/**
 * Every property has a default, so the class can be built with no arguments. The stored bannerType
 * property and the bannerType() method share a name, but the method builds a new value on each
 * call and never reads the property.
 */
data class SeriesItems(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @Expose @SerializedName("name_slug") var nameSlug: String = "",
    @SerializedName("preview_0") var preview_0: String? = "",
    @SerializedName("preview_1") var preview_1: String? = "",
    @SerializedName("sett_assets") var sett_assets: SettAsset? = null,
    @SerializedName("creator") var creator: Creator? = null,
    @SerializedName("difficulty") var difficulty: Difficulty? = null,
    @SerializedName("core_stats") var core_stats: List<Stats>? = null,
    @SerializedName("special_stats") var special_stats: List<Stats>? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("percent_sold_out") var percentSoldOut: Int? = null,
    @SerializedName("free_packs_claimed_percent") var freePacksClaimedPercent: Int? = null,
    @SerializedName("released") var released: String? = null,
    @SerializedName("published") var published: String? = null,
    @SerializedName("daily_freebies") var dailyFreebies: Int? = null,
    @SerializedName("permalink") var permalink: String? = null,
    @SerializedName("links") var links: Links? = null,
    @SerializedName("price") var price: Any? = null,
    @SerializedName("preview_2") var preview2: String? = null,
    @SerializedName("preview_3") var preview3: String? = null,
    @SerializedName("sett_type") var settType: Int? = null,
    @SerializedName("free_packs_available") var freePacksAvailable: Boolean? = null,
    @SerializedName("packs_available") var packsAvailable: Boolean? = null,
    @SerializedName("total_print_count") var totalPrintCount: Int? = null,
    @SerializedName("edition_size") var editionSize: String? = null,
    @SerializedName("discontinued") var discontinued: Any? = null,
    @SerializedName("discontinue_date") var discontinueDate: String? = null,
    @SerializedName("prints_per_free_pack") var printsPerFreePack: Int? = null,
    @SerializedName("prints_per_paid_pack") var printsPerPaidPack: Int? = null,
    @SerializedName("freebies_discontinued") val freebiesDiscontinued: Any? = null,
    @SerializedName("exclusivity") var exclusivity: Int? = null,
    @SerializedName("limited_release") var limitedRelease: Boolean? = null,
    @SerializedName("public_url") var publicUrl: String? = null,
    @SerializedName("categories") var categories: List<Any>? = null,
    @SerializedName("version") var version: Int? = null,
    @SerializedName("collect_it_state") var collectItState: String? = null,
    @SerializedName("favorite") var favorite: Boolean? = null,
    @SerializedName("replica_parent") var replicaParent: Int? = null,
    @SerializedName("notify") var notify: Boolean? = null,
    val bannerType: BannerType? = null,
    var progressValue: Int = 0
) : BaseObservable(), Serializable, KoinComponent {

    /** check is outOf Print Date */
    fun isOutOfPrintDate(): Boolean {
        // A null or empty converted date means there is no discontinue date, so the series is not
        // treated as out of print.
        val releaseDate = discontinueDate?.getDateStringWithServerTimeStamp()
        return if (releaseDate?.isNotEmpty() == true) {
            // The conversion runs a second time here instead of reusing releaseDate. The !! cannot
            // throw, because the check above already showed the converted value is non-null and
            // non-empty.
            discontinueDate?.getDateStringWithServerTimeStamp()!!.isExpiredDate()
        } else {
            false
        }
    }

    /** check is coming soon Date */
    fun isComingSoonDate(): Boolean {
        // Uses the date-time conversion, not the date-only one used for the discontinue date, so
        // the time of day counts when deciding.
        val releaseDate = released?.getDateTimeStringWithServerTimeStamp()
        return if (releaseDate?.isNotEmpty() == true) {
            // Coming soon means the release date-time has not passed yet. A missing or
            // unconvertible release gives false.
            !released?.getDateTimeStringWithServerTimeStamp()!!.isExpiredDateTime()
        } else {
            false
        }
    }

    /** check is Unlimited Series*/
    fun isUnlimitedSeries(): Boolean {
        return version == SeriesVersion.UNLIMITED.seriesVersion
    }

    /** check is Limited Series*/
    private fun isLimitedSeries(): Boolean {
        // Both LIMITED and LEGACY versions count as limited, so legacy series also get the Limited
        // banner.
        return version == SeriesVersion.LIMITED.seriesVersion || version == SeriesVersion.LEGACY.seriesVersion
    }
    /** check is promo */
    private fun isPromo(): Boolean {
        // settType is compared with the enum's ordinal, so reordering the SeriesType entries would
        // change which server values match.
        return settType == SeriesType.PROMO.ordinal
    }

    /** check is amateur */
    private fun isAmateur(): Boolean {
        return settType == SeriesType.AMATEUR.ordinal
    }

    /** check is replica parent */
    fun isReplica(): Boolean {
        // Any non-null parent id, including 0, marks the series as a replica.
        return replicaParent != null
    }

    /**
     * Builds the banner for limited, replica, promo or amateur series.
     * @return banner type; colors and title are null when none applies
     */
    fun bannerType(): BannerType {
        var backgroundColor: Int? = null
        var borderColor: Int? = null
        var outterTitle: String? = null
        // Branches are tested in order and only the first match applies. For example, a LIMITED
        // series whose replicaParent is 7 shows the blue "Limited" banner, never "Replica".
        when {
            isLimitedSeries() -> {
                backgroundColor = Color.parseColor("#5980ED")
                borderColor = Color.parseColor("#5980ED")
                outterTitle = "Limited"
            }
            isReplica() -> {
                backgroundColor = Color.parseColor("#331C43")
                borderColor = Color.parseColor("#331C43")
                outterTitle = "Replica"
            }
            isPromo() -> {
                backgroundColor = Color.parseColor("#5980ED")
                borderColor = Color.parseColor("#5980ED")
                outterTitle = "Promo Only"
            }
            isAmateur() -> {
                backgroundColor = Color.parseColor("#957EAD")
                borderColor = Color.parseColor("#957EAD")
                outterTitle = "Amateur"
            }
            else -> {
                // When nothing matches, the title also stays null, so all three BannerType values
                // are null.
                backgroundColor = null
                borderColor = null
            }
        }
        return BannerType(backgroundColor, borderColor, outterTitle)
    }

    /** view visibility: visible (0) for limited editions, invisible (4) otherwise */
    fun isLimited(): Int {
        // Any other edition size, including null, yields 4, so the bound view is hidden but keeps
        // its layout space.
        return if (editionSize == EditionType.LIMITED.editionType) 0 else 4
    }

    /**
     * getEditionType
     * @return as per Edition type
     */

    val editionType: String
        get() = if (editionSize == EditionType.LIMITED.editionType) "Limited" else "Unlimited"

    /**
     * coreStatsProgress data sepration
     * @return owned/total*100 of the core stats.
     */
    fun coreProgressValue(): Int {
        // Recomputed from core_stats on every call. progressValue is not read or updated.
        return findStatsPercentage(core_stats)
    }

    /**
     * coreStats data sepration
     * @return core stats percentage as text.
     */
    fun corePercentageValue(): String {
        // Runs the same computation as coreProgressValue, so the text and the progress bar always
        // agree.
        return findStatsPercentage(core_stats).toString()
    }

    /**
     * specialStatsProgress data sepration
     * @return owned/total*100 of the special stats.
     */
    fun specialProgressValue(): Int {
        return findStatsPercentage(special_stats)
    }

    /**
     * specialStats data sepration
     * @return special stats percentage as text.
     */
    fun specialPercentageValue(): String {
        return findStatsPercentage(special_stats).toString()
    }

    /**
     *statsPercentage
     * @param stateList stats to sum up
     * @return percentage value.
     */
    private fun findStatsPercentage(stateList: List<Stats>?): Int {
        // Both sums start at 0, so a null or empty list falls through to the zero result below.
        var maxStats = 0
        var progressStats = 0
        stateList?.let {
            for (s in stateList) {
                // Any entry with a null total or owned count throws here rather than being
                // skipped.
                maxStats += s.total!!
                progressStats += s.owned!!
            }
        }
        // The result is truncated, not rounded. For example, owned 2 of total 3 gives 66.67, which
        // becomes 66. Zero owned or a zero total returns 0, which also avoids dividing by zero.
        return if (progressStats > 0 && maxStats > 0) {
            ((progressStats / maxStats.toFloat()) * 100).toInt()
        } else {
            0
        }
    }

    // Null when released is null; otherwise it is the date-only form produced by the extension.
    fun convertReleaseDate(): String? = released?.getDateStringWithServerTimeStamp()
    // The same date-only conversion that isOutOfPrintDate checks, so the displayed date matches
    // the one tested for expiry.
    fun convertOutOfPrintDate(): String? = discontinueDate?.getDateStringWithServerTimeStamp()
}
