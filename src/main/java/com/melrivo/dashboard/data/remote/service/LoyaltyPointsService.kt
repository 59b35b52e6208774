/*
 * Fetches one player's loyalty balance; every call passes the API key and secret as headers and
 * puts the player ID in the URL path.
 */
package com.melrivo.dashboard.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.melrivo.dashboard.data.remote.model.LoyaltyUserBalance
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LoyaltyPointsService {
    @GET("/api/v3.0/integrations/player/{playerID}/balance")
    suspend fun retrieveCustomerBalance(
        @Header("APIKey") apiKey: String,
        @Header("secretKey") secretKey: String,
        @Path("playerID") playerID: String,
    ): ApiResponse<LoyaltyUserBalance>
}
