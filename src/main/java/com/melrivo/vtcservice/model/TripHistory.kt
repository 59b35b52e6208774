/*
 * Holds one page of trip history parsed by Gson.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * limit and page carry the paging values sent with trips.
 */
data class TripHistory(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("trips")
    val trips: List<Trips>
)
