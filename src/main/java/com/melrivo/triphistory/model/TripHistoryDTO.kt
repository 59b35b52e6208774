/*
 * Gson-mapped page returned by getTripHistory; TripHistory keeps page, trips and pages in domain
 * form but drops limit.
 */
package com.melrivo.triphistory.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.TripDTO

data class TripHistoryDTO(
    @SerializedName("limit")val limit: Int,
    @SerializedName("page")val page: Int,
    @SerializedName("trips")val trips: List<TripDTO>,
    @SerializedName("pages")val pages: Int
)
