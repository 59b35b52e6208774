/*
 * Passes each request through unchanged, and when the response status is outside 2xx it sends the
 * code, message and URL to the crash manager and to the debug log.
 */
package com.melrivo.android.chat.data.api

import com.melrivo.android.chat.util.CrashesManager
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ErrorHandlingInterceptor(private val crashlyticsManager: CrashesManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            val errorMessage =
                "API Request failed: ${response.code} message: ${response.message} , path:${request.url}"
            crashlyticsManager.recordException(errorMessage)
            Timber.tag("ErrorInterceptor").d(errorMessage)
        }
        // Returns the failed response as it is, so callers still see the error status.
        return response
    }
}
