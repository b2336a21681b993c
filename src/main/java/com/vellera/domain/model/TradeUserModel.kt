/*
 * Holds a trade participant's profile and builds a UserInfoEntity for a viewer. The entity is
 * labelled "You" when the ids match and by the participant's name otherwise, with bidder or
 * responder set from the flag.
 */
package com.vellera.domain.model

import com.vellera.domain.entity.UserInfoEntity

data class TradeUserModel(
    val username: String?,
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val avatar: Avatar?,
    var bio: String?,
    val tradeScore: Int?
){
    /**
     * isBidderPrints marks the entity as the bidder's when true and as the responder's when false.
     */
    fun getUserInfoEntity(userId: Int, isBidderPrints:Boolean): UserInfoEntity {

        var theYouFlag: String;
        // true when this trade user is the given user
        var isYou = false;
        theYouFlag = "VelleRa user"

        // A null id never equals userId, so it takes the name branch.
        if (id == userId) {
            theYouFlag = "You"
            isYou = true
        } else {
            // With firstName "Ann" and lastName null this gives "Ann " with a trailing space, so
            // titleDesc reads "Ann  will give".
            theYouFlag = if (firstName == null) "VelleRa user"
            else "${firstName ?: ""} ${lastName ?: ""}"
            isYou = false
        }

        return UserInfoEntity(
            userName = username,
            userId = id,
            name = if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) "${firstName} ${lastName}" else if (!firstName.isNullOrEmpty()) firstName else "VelleRa user",
            bio = bio,
            imageUrl = avatar?.small,
            tradeScore = tradeScore,
            titleDesc = "$theYouFlag will give",
            isBidder = isBidderPrints,
            isResponder = !isBidderPrints,
            isLoggedInUser = isYou
        )
    }
}
