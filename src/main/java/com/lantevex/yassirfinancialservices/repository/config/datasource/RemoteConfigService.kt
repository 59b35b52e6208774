package com.lantevex.yassirfinancialservices.repository.config.datasource

import com.lantevex.yassirfinancialservices.repository.config.dto.RemoteConfigResponse

import retrofit2.http.GET

interface RemoteConfigService {
    /**
     * Because this is an absolute URL, Retrofit ignores the configured base URL for this call.
     */
    @GET("https://storage.googleapis.com/remote_config_testing/sample_config_staging.json")
    suspend fun getRemoteConfig(): Result<RemoteConfigResponse>
}
