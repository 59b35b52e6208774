/*
 * Retrofit suspend endpoints for paged trip history, one trip's summary, and invoice requests.
 */
package com.melrivo.triphistory.network

import com.skydoves.sandwich.ApiResponse
import com.melrivo.triphistory.model.Invoicing
import com.melrivo.triphistory.model.InvoicingResponseDTO
import com.melrivo.triphistory.model.TripHistoryDTO
import com.melrivo.triphistory.model.TripSummaryDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripHistoryServices {
    /**
     * Returns the bare DTO, so a failed call throws instead of yielding an ApiResponse.
     */
    @GET("public/api/v1/trips/")
    suspend fun getTripHistory(
        @Query("limit") limit: Int,
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("is_booked") isBooked: Boolean
    ): TripHistoryDTO

    /**
     * Sandwich's ApiResponse wraps failures as values; tripId is URL-encoded into the path.
     */
    @GET("public/api/v1/trips/{tripId}/summary-v2")
    suspend fun getTripDetails(
        @Path("tripId") tripId: String
    ): ApiResponse<TripSummaryDTO>

    /**
     * Posts the Invoicing pair of trip id and email as the body.
     */
    @POST("public/api/v1/trips/invoicing")
    suspend fun requestTripDetails(@Body invoicing: Invoicing): ApiResponse<InvoicingResponseDTO>
}
