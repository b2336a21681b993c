/*
 * Gson-mapped model of a tiered pack response with nested badge and reward types, all
 * BaseObservable and Serializable. Rewards turns its lists into totals: each method sums one field
 * across allRarity or levelUps, writes the sum into its own mutable counter, and returns the
 * counter formatted by withComma. A call with a null or empty list leaves the counter unchanged,
 * so the result depends on earlier calls and on the counter values the object was built with.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.vellera.data.utilities.IntExtension.withComma
import java.io.Serializable
import org.koin.core.KoinComponent

/**
 * The three unannotated vars are not set from annotations, but Gson still matches them by field
 * name if the JSON holds such keys, and otherwise keeps their defaults.
 */
data class TieredPackResponseData(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("default_pack_size") val defaultPackSize: Int? = null,
  @SerializedName("bonus_type") val bonusType: String? = null,
  @SerializedName("bonus_pieces") val bonusPieces: Int? = null,
  @SerializedName("prints") val prints: List<SeriesPrintsData>? = java.util.ArrayList(),
  @SerializedName("profile_collection_url") val profileCollectionUrl: String? = null,
  @SerializedName("badges") val badges: List<Badge?>? = java.util.ArrayList(),
  @SerializedName("rewards") val rewards: Rewards? = null,
  var isSeriesCompletionDisplayed: Boolean = false,
  var isAllBadgesDisplayed: Boolean = false,
  var badgePosition: Int = 0
) : BaseObservable(), Serializable {

  /**
   * Because metrics is typed Any, Gson fills it with whatever structure arrives, such as maps,
   * lists, strings or numbers read as Double.
   */
  data class Badge(
    @SerializedName("id") val id: String? = null,
    @SerializedName("user_badge_id") val userBadgeId: Int? = null,
    @SerializedName("badge") val badge: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("noun") val noun: String? = null,
    @SerializedName("public_url") val publicUrl: String? = null,
    @SerializedName("sett") val sett: PrintDetailResponseData.Sett? = null,
    @SerializedName("verb_phrase") val verbPhrase: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("achieved") val achieved: Boolean? = null,
    @SerializedName("rank_details") val rankDetails: RankDetails? = null,
    @SerializedName("metrics") val metrics: Any? = null,
    @SerializedName("carats") val carats: Int? = null,
    @SerializedName("rarity") val rarity: String? = null,
    @SerializedName("carats_multiplier") val caratsMultiplier: Double? = null
  ) : BaseObservable(), Serializable {

    data class RankDetails(
      @SerializedName("rank") val rank: Int? = null,
      @SerializedName("completion_order") val completionOrder: Int? = null,
      @SerializedName("duration") val duration: String? = null,
      @SerializedName("completion_time") val completionTime: String? = null
    ) : BaseObservable(), Serializable

  }

  /**
   * totalCaratsCount, totalProBonusCount and allTotalCount act as stored results for the three
   * methods below, and each method reads and writes only its own counter.
   */
  data class Rewards(
    @SerializedName("all_rarity") val allRarity: List<AllRarity?>? = ArrayList(),
    @SerializedName("level_ups") val levelUps: List<CurrentUserResponseData.LevelUp>? = ArrayList(),
    @SerializedName("total_carats") val totalCarats: Int? = null,
    @SerializedName("all_core_pieces") val allCorePieces: AllCorePieces? = null,
    var totalCaratsCount: Int = 0,
    var totalProBonusCount: Int = 0,
    var allTotalCount: Int = 0
  ) : BaseObservable(), Serializable {

    // Recomputes the stored count only when there are rarities; otherwise the previous value is formatted.
    fun totalCarats(): String? {
      // Every entry and its carats must be non-null once the list has entries, or the double-bang
      // throws NullPointerException. For example, carats 10 and 1500 sum to 1510, which is stored
      // and then formatted.
      allRarity?.takeIf { it.isNotEmpty() }?.also {
        totalCaratsCount = it
          .map { data -> data?.carats!!.toInt() }
          .sum()
      }
      return totalCaratsCount.withComma()
    }


    /**
     * Same pattern as totalCarats but over proBonus. Entries with proBonus 5 and 7 store 12. An
     * empty list returns the counter's current value, which is 0 unless it was set earlier or
     * passed in.
     */
    fun proBonusCount(): String? {
      allRarity?.takeIf { it.isNotEmpty() }?.also {
        totalProBonusCount = it
          .map { data -> data?.proBonus!!.toInt() }
          .sum()
      }
      return totalProBonusCount.withComma()
    }


    fun allTotalCount(): String? {

      // Sums totalCarats from each level-up, not from allRarity, and fails on a null totalCarats.
      // The Rewards property totalCarats is never read here.
      levelUps?.takeIf { it.isNotEmpty() }?.also {
        allTotalCount = it
          .map { data -> data.totalCarats!!.toInt() }
          .sum()
      }
      return allTotalCount.withComma()
    }

    data class AllRarity(
      @SerializedName("carats") val carats: Int? = null,
      @SerializedName("difficulty_bonus") val difficultyBonus: Int? = null,
      @SerializedName("id") val id: String? = null,
      @SerializedName("total") val total: Int? = null,
      @SerializedName("pro_bonus") val proBonus: Int? = null
    ) : BaseObservable(), Serializable

    data class AllCorePieces(
      @SerializedName("completion_order") val completionOrder: Int? = null,
      @SerializedName("pro_bonus") val proBonus: Int? = null,
      @SerializedName("sett") val sett: PrintDetailResponseData.Sett? = null,
      @SerializedName("completion_time") val completionTime: String? = null,
      @SerializedName("rank") val rank: Int? = null,
      @SerializedName("difficulty_bonus") val difficultyBonus: Int? = null,
      @SerializedName("carats") val carats: Int? = null,
      @SerializedName("duration") val duration: String? = null,
      @SerializedName("total") val total: Int? = null
    ) : BaseObservable(), Serializable, KoinComponent {

      /**
       * These getters return "0" when the field is null and otherwise the withComma form of the
       * value, so a view always gets a string.
       */
      fun getTotalCaratStr() = total?.withComma() ?: "0"

      fun getDifficultyBonusStr() = difficultyBonus?.withComma() ?: "0"

      fun getCaratStr() = carats?.withComma() ?: "0"

    }
  }
}
