/*
 * Adds a JSON content type and an Authorization header to each OkHttp request, then checks the
 * response for a 401. On a 401 it logs an analytics event with the URL and the Retrofit Invocation
 * tag, clears stored authentication data, and tells AuthCallbacks the session expired. The
 * response is returned unchanged either way.
 */
package com.melrivo.auth.data

import android.content.Context
import com.melrivo.auth.common.util.AuthAnalyticsEventId
import com.melrivo.auth.common.util.logEvent
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

internal class AuthInterceptor constructor(
    private val context: Context,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val callbacks: AuthCallbacks,
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addAuthHeaders(chain.request())
        val response = chain.proceed(request)
        // The token itself is not sent to analytics
        val tokenLog = "Authorization: [REDACTED] " +
                "\n Invocation:  ${request.tag(Invocation::class.java)}"
        if (response.code == 401) {
            logEvent(
                AuthAnalyticsEventId.APP_SESSION_EXPIRED, mapOf(
                    "url" to request.url.toString(),
                    "header" to tokenLog
                )
            )
            // runBlocking makes the suspend clear finish before the expiry callback runs, so
            // handlers see the data already cleared; it blocks the calling network thread
            // meanwhile.
            runBlocking {
                authenticationDataHandler.clear()
            }

           callbacks.notifySessionExpired(context)
        }
        return response

    }


    private fun addAuthHeaders(request: Request): Request {
        return runBlocking {
            // When getToken returns null the header is still added with the fallback value;
            // addHeader appends, so an existing Authorization header on the request is kept
            // alongside it.
            val token = authenticationDataHandler.getToken() ?: ""
            request.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", token)
                .build()
        }
    }

}
