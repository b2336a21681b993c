/*
 * Describes a JSON response for Gson: each @SerializedName maps a JSON key to a property, and the
 * top-level object holds a list of Payload entries plus optional refs and deferreds objects.
 * Payload nests a Sett and a RankDetails object.
 */
package com.vellera.data.networking.model.response

import com.google.gson.annotations.SerializedName

data class YourMilestoneResponseData(
        @SerializedName("payload") val payload: List<Payload>,
        @SerializedName("refs") val refs: Refs?,
        @SerializedName("deferreds") val deferreds: Deferreds?
) {
    /**
     * With no fields, Gson skips every key inside this object; only whether the object is present
     * or null is kept.
     */
    class Deferreds
    class Refs
    /**
     * Gson fills the Any? fields id and metrics by JSON shape: a number such as 42 becomes the
     * Double 42.0, and an object becomes a map.
     */
    data class Payload(
            @SerializedName("id") val id: Any?,
            @SerializedName("user_badge_id") val userBadgeId: Int?,
            @SerializedName("badge") val badge: Int?,
            @SerializedName("name") val name: String?,
            @SerializedName("secret") val secret: Boolean?,
            @SerializedName("description") val description: String?,
            @SerializedName("image_url") val imageUrl: String?,
            @SerializedName("noun") val noun: String?,
            @SerializedName("public_url") val publicUrl: String?,
            @SerializedName("sett") val sett: Sett?,
            @SerializedName("verb_phrase") val verbPhrase: String?,
            @SerializedName("type") val type: String?,
            @SerializedName("achieved") val achieved: Boolean?,
            @SerializedName("rank_details") val rankDetails: RankDetails?,
            @SerializedName("metrics") val metrics: Any?,
            @SerializedName("carats") val carats: Int?,
            @SerializedName("rarity") val rarity: String?,
            @SerializedName("carats_multiplier") val caratsMultiplier: Double?
    ) {
        data class Sett(
                @SerializedName("name") val name: String?,
                @SerializedName("id") val id: Int?,
                @SerializedName("public_url") val public_url: String?,
                @SerializedName("status") val status: Int?
        )

        /**
         * The duration and completion_time values are kept as raw strings and are not parsed here.
         */
        data class RankDetails(
                @SerializedName("completion_order") val completionOrder: Int?,
                @SerializedName("duration") val duration: String?,
                @SerializedName("completion_time") val completionTime: String?,
                @SerializedName("rank") val rank: Int?
        )
    }
}
