/*
 * Mirrors one JSON list entry as Gson reads it and converts it into a SeekersOwnerListItemModel.
 * Gson fills each property from the key named in its SerializedName. Every property is nullable,
 * so a key that is absent or null simply leaves that property null. Plain values are copied
 * straight across, while avatar, links, level and both stats lists are converted by their own
 * mapToDomainModel calls.
 */
package com.vellera.data.networking.model

import com.google.gson.annotations.SerializedName
import com.vellera.data.networking.base.DomainMapper
import com.vellera.domain.model.SeekersOwnerListItemModel

data class Result(
    @SerializedName("id") val id: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("avatar") val avatar: Avatar?,
    @SerializedName("link") val link: String?,
    @SerializedName("trader_score") val traderScore: Float?,
    @SerializedName("vacation_mode") val vacationMode: Boolean?,
    @SerializedName("links") val seekerOwnerLinks: SeekerOwnerLinks?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("print_count") val printCount: Int?,
    @SerializedName("pro_status") val proStatus: Int?,
    @SerializedName("pro_badge") val proBadge: Any?,
    @SerializedName("level") val level: Level?,
    @SerializedName("wishlisted") val wishListed: Int?,
    @SerializedName("core_piece_count") val corePieceCount: Int?,
    @SerializedName("special_piece_count") val specialPieceCount: Int?,
    @SerializedName("owned_core_piece_count") val ownedCorePieceCount: Int?,
    @SerializedName("owned_special_piece_count") val ownedSpecialPieceCount: Int?,
    @SerializedName("rank") val rank: Double?,
    @SerializedName("owned_percentage") val ownedPercentage: Int?,
    @SerializedName("core_stats") val coreStats: List<Stats>?,
    @SerializedName("special_stats") val specialStats: List<Stats>?,
) : DomainMapper<SeekersOwnerListItemModel> {
    /**
     * Passes every value by named argument, so renaming a parameter of SeekersOwnerListItemModel
     * breaks this call. The property names here often differ from those snake_case parameter
     * names.
     */
    override fun mapToDomainModel(): SeekersOwnerListItemModel {
        // Safe calls keep a null nested object or list null rather than throwing. An empty stats
        // list becomes an empty list, and proBadge passes through as whatever type Gson built for
        // it.
        return SeekersOwnerListItemModel(
            id = id,
            username = username,
            name = name,
            first_name = firstName,
            last_name = lastName,
            avatar = this.avatar?.mapToDomainModel(),
            link = link,
            trader_score = traderScore,
            vacation_mode = vacationMode,
            links = seekerOwnerLinks?.mapToDomainModel(),
            bio = bio,
            print_count = printCount,
            pro_status = proStatus,
            pro_badge = proBadge,
            level = level?.mapToDomainModel(),
            wishListed = wishListed,
            core_piece_count = corePieceCount,
            special_piece_count = specialPieceCount,
            owned_core_piece_count = ownedCorePieceCount,
            owned_special_piece_count = ownedSpecialPieceCount,
            rank = rank,
            owned_percentage = ownedPercentage,
            core_stats = coreStats?.map { it.mapToDomainModel() },
            special_stats = specialStats?.map { it.mapToDomainModel() },
        )
    }
}
