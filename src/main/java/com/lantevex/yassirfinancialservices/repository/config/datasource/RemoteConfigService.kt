package com.lantevex.yassirfinancialservices.repository.config.datasource

import com.lantevex.yassirfinancialservices.repository.config.dto.RemoteConfigResponse

import retrofit2.http.GET

interface RemoteConfigService {
    /**
     * Relative to the wallet's base URL (the SDK's baseUrl setting).
     */
    @GET("remote_config_testing/sample_config_staging.json")
    suspend fun getRemoteConfig(): Result<RemoteConfigResponse>
}
