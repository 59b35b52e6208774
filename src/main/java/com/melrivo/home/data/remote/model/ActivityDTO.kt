/*
 * Gson model of the activity response; trips or deliveries stay null when omitted.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActivityDTO constructor(
    @SerializedName("trips") val trips: List<ActivityTripDTO>? = null,
    @SerializedName("deliveries") val deliveries: List<ActivityDeliveryDTO>? = null,
)
