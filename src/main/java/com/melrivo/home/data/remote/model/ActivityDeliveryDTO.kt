/*
 * Gson model of one delivery in the activity list, with order, status and payload.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.melrivo.home.data.remote.adapter.DateJsonAdapter
import java.util.Date

data class ActivityDeliveryDTO constructor(
    @SerializedName("order") val order: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("payload") val payload: ActivityDeliveryPayloadDTO?,
    @JsonAdapter(DateJsonAdapter::class)
    @SerializedName("timestamp") val timestamp: Date?,
)
