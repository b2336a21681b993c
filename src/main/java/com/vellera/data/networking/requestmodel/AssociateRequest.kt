/*
 * Gson-mapped request body carrying a device type and a channel id, both nullable and null by
 * default.
 */
package com.vellera.data.networking.requestmodel

import com.google.gson.annotations.SerializedName

data class AssociateRequest(
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("channel_id") var channelId: String? = null
)
