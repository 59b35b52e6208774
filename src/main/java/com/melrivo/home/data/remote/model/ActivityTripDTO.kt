/*
 * Gson model of one trip in the activity list, with trip, user, status and payload, all nullable.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.melrivo.home.data.remote.adapter.DateJsonAdapter
import java.util.Date

data class ActivityTripDTO constructor(
    @SerializedName("trip") val trip: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("payload") val payload: ActivityTripPayloadDTO?,
    @JsonAdapter(DateJsonAdapter::class)
    @SerializedName("timestamp") val timestamp: Date?,
)
