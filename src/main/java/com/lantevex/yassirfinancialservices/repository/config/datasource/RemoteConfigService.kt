package com.lantevex.yassirfinancialservices.repository.config.datasource

import com.lantevex.yassirfinancialservices.repository.config.dto.RemoteConfigResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteConfigService {
    /**
     * Because [url] is an absolute URL, Retrofit ignores the configured base URL for this call.
     */
    @GET
    suspend fun getRemoteConfig(@Url url: String = RemoteConfigAddress.url): Result<RemoteConfigResponse>
}

/** Where the remote config is read: MelrivoWalletSdk.init's remoteConfigUrl setting. */
internal object RemoteConfigAddress {
    const val DEFAULT = "https://storage.googleapis.com/remote_config_testing/sample_config_staging.json"
    var url = DEFAULT
}
