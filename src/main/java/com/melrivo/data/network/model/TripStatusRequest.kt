package com.melrivo.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the trip status calls: the new status, e.g. RIDER_CANCELED.
 */
data class TripStatusRequest(
    @SerializedName("status") val status: String
)
