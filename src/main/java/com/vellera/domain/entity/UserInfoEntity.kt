/*
 * Holds one trader's profile along with mutable display flags, and serves list text through
 * TradeAdapterInterface. The title is the name. The subtitle is picked from the session-wide
 * edited bio, then the stored bio, then a fixed prompt.
 */
package com.vellera.domain.entity

import com.vellera.domain.utility.session.SessionConstant
import java.io.Serializable

data class UserInfoEntity(
        val userName: String?,
        val userId: Int?,
        val name: String,
        val bio: String?,
        val imageUrl: String?,

        val tradeScore: Int?,
        val titleDesc: String?,

        var isBioPopUpShowing: Boolean? = false,

        var isBidder: Boolean = false,
        var isResponder: Boolean = false,
        var isReachedMaxCount: Boolean = false,

        var isLoggedInUser: Boolean = false

) : Serializable, TradeAdapterInterface {
    override fun getTitle(): String {
        return name
    }

    // The logged-in user's freshly edited bio takes precedence over the stored one
    override fun getSubtitle(): String? {
        // An empty UPDATED_BIO counts as no edit, so even the logged-in user then gets the stored
        // bio or the prompt.
        return if (isLoggedInUser && SessionConstant.UPDATED_BIO.isNotEmpty()) {
            SessionConstant.UPDATED_BIO
        } else if (bio.isNullOrEmpty()) {
            "Tap to view trader grade"
        } else {
            bio
        }
    }
}
