/*
 * Retrofit interface with two GET calls that fetch the same market config response: one authorised
 * by a header, the other by a query token.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import com.lantevex.yassirfinancialservices.repository.config.dto.MarketConfigResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MarketConfigService {
    @GET("ext-agent/market-config")
    suspend fun getAgentMarketConfig(
        @Header("Authorization") authorization: String
    ): Result<MarketConfigResponse>

    /**
     * This token is sent in the URL query string, while the agent call above sends its credential
     * as a header.
     */
    @GET("market-config")
    suspend fun getMarketConfig(
        @Query("super_app_token") superAppToken: String
    ): Result<MarketConfigResponse>
}
