package com.lantevex.yassirfinancialservices.repository.config.interceptor

import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigAddress
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class RemoteConfigRefreshInterceptor(
    private val remoteConfigRefreshBus: RefreshSignal
) : Interceptor {

    /**
     * The response is returned unchanged; a refresh is only signalled after the call completes.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
        .also { response ->
            val isNotStagingConfigFile = response.request.url != RemoteConfigAddress.url.toHttpUrlOrNull()
            // Only codes mapping at or above InternalServerError count, and the remote config's own
            // URL never triggers a refresh.
            val isUnexpectedErrorCode = ApiErrorCode.fromCode(code = response.code) >= ApiErrorCode.InternalServerError
            // Trigger the remote config refresh
            if (isNotStagingConfigFile && isUnexpectedErrorCode) remoteConfigRefreshBus.trigger()
        }
}
