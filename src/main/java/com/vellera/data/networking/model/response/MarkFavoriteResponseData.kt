/*
 * Describes the reply to a mark-favorite request as three nested parts, refs, deferreds and
 * payload, each decoded by Gson into its own type.
 */
package com.vellera.data.networking.model.response

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteResponseData(
        @SerializedName("refs")
        val refs : Refs? = null,

        @SerializedName("deferreds")
        val deferreds: Deferreds? = null,

        @SerializedName("payload")
        val payload: Payload? = null

) : BaseObservable(), Serializable {

    /**
     * Has no fields, so any keys inside "refs" are dropped and only whether the object was present
     * survives.
     */
    class Refs : BaseObservable(), Serializable

    class Deferreds : BaseObservable(), Serializable

    /**
     * Both fields are nullable but have no defaults, so code that builds a Payload must pass both.
     */
    data class Payload(
            @SerializedName("favorited")
            val favorited: Boolean?,

            @SerializedName("type")
            val type: String?
    )
        : BaseObservable(), Serializable
}
