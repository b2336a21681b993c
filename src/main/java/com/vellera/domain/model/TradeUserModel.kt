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
     * isBidderPrints decides which control appears: when true, report is shown and block is
     * hidden; when false, the reverse.
     */
    fun getUserInfoEntity(userId: Int, isBidderPrints:Boolean): UserInfoEntity {

        var theYouFlag: String;
        // true when this trade user is the given user
        var isYou = false;
        theYouFlag = "VelleRa user"

        // A null id never equals userId, so the named branch handles it.
        if (id == userId) {
            theYouFlag = "You"
            isYou = true
        } else {
            // A null lastName leaves a trailing space, so the prefix reads "Ann  will give".
            theYouFlag = if (firstName == null) "VelleRa user"
            else "${firstName ?: ""} ${lastName ?: ""}"
            isYou = false
        }

        return UserInfoEntity(
            username = username,
            id = id,
            name = if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) "${firstName} ${lastName}" else if (!firstName.isNullOrEmpty()) firstName else "VelleRa user",
            bio = bio,
            avatar = avatar?.small,
            tradeScore = tradeScore,
            prefixText = "$theYouFlag will give",
            isReportVisible = isBidderPrints,
            isBlockVisible = !isBidderPrints,
            isOtherUser = isYou
        )
    }
}
