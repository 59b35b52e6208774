/*
 * Holds one page of trip results decoded by Gson, with limit, page and page count.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class RideData(
    @SerializedName("limit") val limit: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("pages") val pages: Int?,
    @SerializedName("trips") val trips: List<Trip>? = emptyList()
)
