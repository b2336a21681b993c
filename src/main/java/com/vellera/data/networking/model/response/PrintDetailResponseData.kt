/*
 * Holds a print-detail JSON reply as Gson reads it: each @SerializedName gives the JSON key, and a
 * key missing from the reply leaves its property null. The top-level object nests a set (with its
 * creator and that creator's avatar) and an owner (with its own avatar). Every class here is
 * Serializable, and the nested ones also extend BaseObservable.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * printNum and numPrintsTotal are Any?, so Gson stores whatever JSON type arrives. A JSON number
 * becomes a Double (5 reads as 5.0), so callers must check the type before using it. favorite is a
 * var, so it can change without copying the object.
 */
data class PrintDetailResponseData(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("sett")
  val sett: Sett? = null,
  @SerializedName("owner")
  val owner: Owner? = null,
  @SerializedName("print_num")
  val printNum: Any? = null,
  @SerializedName("owned_prints")
  val ownedPrints: List<Int>? = null,
  @SerializedName("favorite")
  var favorite: Boolean? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("rarity")
  val rarity: Rarity? = null,
  @SerializedName("num_prints_total")
  val numPrintsTotal: Any? = null
) : Serializable {

  /**
   * Data-class equality here uses only the constructor properties; BaseObservable state plays no
   * part in it.
   */
  data class Sett(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("creator")
    val creator: Creator?,
    @SerializedName("difficulty")
    val difficulty: Difficulty?,
    @SerializedName("public_url")
    val publicUrl: String?,
    @SerializedName("sett_assets")
    val settAssets: SettAsset?
  ) : BaseObservable(), Serializable {

    data class Creator(
      @SerializedName("id")
      val id: Int?,
      @SerializedName("username")
      val username: String?,
      @SerializedName("name")
      val name: String?,
      @SerializedName("first_name")
      val firstName: String?,
      @SerializedName("avatar")
      val avatar: Avatar?,
      @SerializedName("link")
      val link: String?,
      @SerializedName("twitter_username")
      val twitterUsername: String?,
      @SerializedName("pro_status")
      val proStatus: Int?,
      @SerializedName("pro_badge")
      val proBadge: Any?
    ) : BaseObservable(), Serializable {

      data class Avatar(
        @SerializedName("large")
        val large: String?,
        @SerializedName("small")
        val small: String?
      ) : BaseObservable(), Serializable
    }
  }

  /**
   * Same fields as Creator, except that twitterUsername is Any?, so a non-string value is kept as
   * received.
   */
  data class Owner(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("twitter_username")
    val twitterUsername: Any?,
    @SerializedName("pro_status")
    val proStatus: Int?,
    @SerializedName("pro_badge")
    val proBadge: Any?
  ) : BaseObservable(), Serializable {

    /**
     * This is a separate type from Creator.Avatar even though the keys are the same, so the two
     * cannot be assigned to each other.
     */
    data class Avatar(
      @SerializedName("large")
      val large: String?,
      @SerializedName("small")
      val small: String?
    ) : BaseObservable(), Serializable
  }
}
