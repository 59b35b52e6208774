/*
 * Adds a Bearer token to every outgoing request and, when the server answers with the Unauthorized
 * code, refreshes the token once and replays the request. The token is read from
 * AuthLocalDataSource each time a request is built. Because of this, the retry carries whatever
 * token is stored after refreshTokenUseCase returns. A second Unauthorized response is returned to
 * the caller unchanged.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationTokenInterceptor(
    private val authLocalDataSource: AuthLocalDataSource,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val initialRequest = buildAuthorizedRequest(originalRequest)

        val initialResponse = chain.proceed(initialRequest)

        // Any status other than the Unauthorized code, including other errors, is passed through
        // untouched.
        if (initialResponse.code != ApiErrorCode.Unauthorized.code) {
            return initialResponse
        }

        // runBlocking holds the OkHttp thread until the refresh call finishes.
        val retryRequest = runBlocking {
            refreshTokenUseCase(authLocalDataSource.getRefreshToken())
            // header() replaces the earlier Authorization value instead of adding a second one.
            buildAuthorizedRequest(initialRequest)
        }

        // The first response is closed before proceeding again so its connection is released.
        initialResponse.close()
        return chain.proceed(retryRequest)
    }

    private fun buildAuthorizedRequest(request: Request): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer ${authLocalDataSource.getAuthToken()}")
            .build()
    }
}
