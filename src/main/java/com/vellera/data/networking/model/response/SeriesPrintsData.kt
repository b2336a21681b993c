/*
 * Gson fills this model from one print's JSON object, while printDetailData and the four UI flags
 * are not annotated and hold screen state that callers set after parsing. The two computed
 * properties at the end turn the untyped print total into display text, and only one of them
 * depends on the limited-set flag.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vellera.domain.utility.CommonDomainMember
import java.io.Serializable

data class SeriesPrintsData(
    @Expose
    @SerializedName("asset_type")
    val assetType: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("favorite")
    var favorite: Boolean? = null,
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("is_limited_sett")
    val isLimitedSett: Boolean? = null,
    @Expose
    @SerializedName("is_new")
    val isNew: Boolean? = null,
    @Expose
    @SerializedName("is_replica")
    val isReplica: Boolean? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("num_prints_total")
    val numPrintsTotal: Any? = null,
    @Expose
    @SerializedName("own_count")
    val ownCount: Int? = null,
    @Expose
    @SerializedName("piece_assets")
    val pieceAssets: PieceAssets? = null,
    @Expose
    @SerializedName("prints_part_of_trade")
    val printsPartOfTrade: List<Any>? = emptyList(),
    @Expose
    @SerializedName("public_url")
    val publicUrl: String? = null,
    @SerializedName("print_num")
    val printNum: Int? = null,
    @Expose
    @SerializedName("rarity")
    val rarity: Rarity? = null,
    @Expose
    @SerializedName("sett_id")
    val settId: Int? = null,
    @Expose
    @SerializedName("sett_name")
    val settName: String? = null,
    @Expose
    @SerializedName("version")
    val version: Int? = null,
    @Expose
    @SerializedName("sett")
    val seriesItems: SeriesItems? = null,

    var printDetailData: PrintDetailResponseData?=null,

    var isLoading: Boolean = false,
    var isAnimated: Boolean = false,
    var showTradeAway: Boolean = true,
    var showFavorite: Boolean = true


) : BaseObservable(), Serializable{


    // Yields the formatted total only when numPrintsTotal is present and isLimitedSett is exactly
    // true; a null or false flag gives an empty string, and the formatting itself is left to
    // getTotalPrintNumber.
    val integerNumPrintTotal: String get() {
        return if (numPrintsTotal != null && isLimitedSett == true)
            CommonDomainMember.getTotalPrintNumber(numPrintsTotal) else ""
    }

    // Because numPrintsTotal is typed Any?, Gson stores a JSON number there as a Double, so a
    // total of 500 renders as "500.0"; a missing total renders as "".
    val stringNumPrintTotal: String get() {
        return numPrintsTotal?.toString() ?: ""
    }
}
