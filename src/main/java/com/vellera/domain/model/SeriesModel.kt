/*
 * Holds one series as received from the server, with almost every field nullable and defaulting to
 * null or empty, plus helpers that derive display values from those fields. The private checks on
 * version, settType and replicaParent feed the bannerType property, which picks one banner
 * category by fixed precedence. The date helpers pass server timestamps through the string
 * extensions to get date strings or an expiry verdict. The stat helpers turn core_stats or
 * special_stats into a percentage through CommonDomainMember. As a data class, equality and copy
 * cover every constructor property, including the mutable progressValue.
 */
package com.vellera.domain.model

import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.EditionType
import com.vellera.domain.utility.enum_.SeriesType
import com.vellera.domain.utility.enum_.SeriesVersion
import com.vellera.domain.utility.enum_.SettType
import com.vellera.domain.utility.extensions.StringExtension.getDateStringWithServerTimeStamp
import com.vellera.domain.utility.extensions.StringExtension.isExpiredDate

/*
 domain object class for series model instance
*/
data class SeriesModel(var id: Int = 0,
                       var name: String = "",
                       var nameSlug: String = "",
                       var preview_0: String? = "",
                       var preview_1: String? = "",
                       var sett_assets: SettAsset? = null,
                       var creator: Creator? = null,
                       var difficulty: Difficulty?=null,
                       var core_stats: List<Stats>? = null,
                       var special_stats: List<Stats>? = null,
                       val description: String? = null,
                       val percentSoldOut: Int? = null,
                       val freePacksClaimedPercent: Int? = null,
                       val released: String? = null,
                       val published: String? = null,
                       val dailyFreebies: Int? = null,
                       val permalink: String? = null,
                       val links: Links? = null,
                       val price: Any? = null,
                       val preview2: String? = null,
                       val preview3: String? = null,
                       val settType: Int? = null,
                       val freePacksAvailable: Boolean? = null,
                       val packsAvailable: Boolean? = null,
                       val totalPrintCount: Int? = null,
                       val editionSize: String? = null,
                       val discontinued: Any? = null,
                       val discontinueDate: String? = null,
                       val printsPerFreePack: Int? = null,
                       val printsPerPaidPack: Int? = null,
                       val freebiesDiscontinued: String? = null,
                       val exclusivity: Int? = null,
                       val limitedRelease: Boolean? = null,
                       val publicUrl: String? = null,
                       val categories: List<Any>? = null,
                       val version: Int? = null,
                       val collectItState: String? = null,
                       val favorite: Boolean? = null,
                       val replicaParent: Int? = null,
                       val notify: Boolean?= null,
                       var progressValue: Int = 0) {

    fun getEditionDrawable(): Int {
        when (editionSize) {
            EditionType.LIMITED.editionType -> return 0
            EditionType.UNLIMITED.editionType -> {
                isReplica()
                return 0
            }
            else -> return 0
        }
    }

    // Returns true only when discontinueDate converts to a non-empty date string and that string
    // counts as expired; a null, unconvertible or future date gives false.
    fun isOutOfPrintDate(): Boolean {
        val outOfPrintDate = discontinueDate?.getDateStringWithServerTimeStamp()
        // The non-empty check on the first conversion comes before the second conversion and its
        // non-null assertion.
        if (!outOfPrintDate.isNullOrEmpty() && discontinueDate?.getDateStringWithServerTimeStamp()!!.isExpiredDate()) {
            return true
        }
        return false
    }
     // Counts both LIMITED and LEGACY series versions as limited, and any other or null version as
     // not limited.
     private fun isLimitedSeries(): Boolean {
        return this.version != null &&
                (this@SeriesModel.version == SeriesVersion.LIMITED.seriesVersion || this@SeriesModel.version == SeriesVersion.LEGACY.seriesVersion)

    }

     // Compares settType with the enum ordinal, so the match depends on where PROMO is declared in
     // SeriesType.
     private fun isPromoOnly(): Boolean {
        return this.settType != null &&
                (this@SeriesModel.settType == SeriesType.PROMO.ordinal)
    }

     // Uses the same ordinal comparison as isPromoOnly, here against AMATEUR.
     private fun isAmateur(): Boolean {
        return this.settType != null &&
                (this@SeriesModel.settType == SeriesType.AMATEUR.ordinal)
    }

     // Any non-null replicaParent counts, whatever its value.
     private fun isReplica(): Boolean {
        return this.replicaParent != null
    }

    // Checks run in a fixed precedence and the first match wins. For example, a series with a
    // LIMITED version and replicaParent 12 gets LIMITED, not REPLICA, and NONE is returned only
    // when every check fails.
    val bannerType: SettType get() {
        if(this.isLimitedSeries()){
            return SettType.LIMITED
        }
        if(this.isAmateur()){
            return SettType.AMATEUR
        }
        if (this.isPromoOnly()){
            return SettType.PROMO
        }
        if(this.isReplica()){
            return SettType.REPLICA
        }
        return SettType.NONE

    }

    //Progress value for core_stats
    fun coreProgressValue() : Int{
        // Recomputed on every call, and no result is stored in progressValue.
        return CommonDomainMember.findStatsPercentage(this.core_stats)
    }

    //percentage value for core_stats
    fun corePercentageValue() : String{
        return CommonDomainMember.findStatsPercentage(this.core_stats).toString()
    }

    //Progress value for special_stats
    fun specialProgressValue() : Int{
        return CommonDomainMember.findStatsPercentage(this.special_stats)
    }

    //percentage value for special_stats
    fun specialPercentageValue() : String{
        return CommonDomainMember.findStatsPercentage(this.special_stats).toString()
    }

    // Gives null when released is null; otherwise gives the string from the server timestamp
    // conversion.
    fun convertReleaseDate(): String? {
        return this.released?.getDateStringWithServerTimeStamp()
    }

    fun convertOutOfPrintDate(): String? {
        return this.discontinueDate?.getDateStringWithServerTimeStamp()
    }

    // True for any non-null discontinueDate, even one still in the future, unlike
    // isOutOfPrintDate, which also needs the date to have expired.
    fun isDiscontinued(): Boolean {
        return this.discontinueDate != null
    }

}
