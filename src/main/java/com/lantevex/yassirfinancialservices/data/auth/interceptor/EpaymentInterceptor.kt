/*
 * Blocks to load a token, then adds it and a fresh idempotency key as headers on every request
 * before passing it down the chain.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor

import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class EpaymentInterceptor(
    private val authTokenProvider: TokenProvider
) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking suspends the network thread until loadAuthToken returns.
        val melrivoToken = runBlocking {
            authTokenProvider.loadAuthToken()
        }

        // A new random UUID is made for each call, so two passes through this interceptor never
        // share a key.
        val idempotencyKey = UUID.randomUUID().toString()

        val request = chain.request()
            .newBuilder()
            .header("Arg_Token", melrivoToken)
            .header("Idempotency-Key", idempotencyKey)
            .build()

        return chain.proceed(request)
    }
}
