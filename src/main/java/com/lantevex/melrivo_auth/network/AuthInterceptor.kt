/*
 * OkHttp interceptor that fails at once when offline, adds the stored token as the Authorization
 * header and handles 401 responses. On a 401 it locks on the interceptor. If the token read
 * through instance has changed since the request was sent, it retries with that token. Otherwise
 * it calls the refresh URL, saves the new credentials and retries once. A failed refresh, or
 * refresh tokens being turned off, reports session expiry and returns the 401 response unchanged.
 */
package com.lantevex.melrivo_auth.network

import android.content.Context
import com.google.gson.Gson
import com.lantevex.melrivo_auth.MelrivoAuth.Companion.instance
import com.lantevex.melrivo_auth.models.RequestPinResponse
import com.lantevex.melrivo_auth.utils.NoConnectivityException
import com.lantevex.melrivo_auth.utils.isOnline
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class AuthInterceptor(val context: Context) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        // Checked before any request is built, so offline calls throw without reaching the
        // network.
        if (!context.isOnline) throw NoConnectivityException()

        val original = chain.request()
        // Read before the call, so a refresh by another thread while it is in flight shows as a change.
        val oldToken: String? = instance.userCredentials?.token
        var request = request(original)
        var response = chain.proceed(request)


        if (response.code == 401) {
            synchronized(this) {
                val newToken = instance.userCredentials?.token
                // Example: threads A and B both send with token T1 and get 401. A refreshes to T2
                // inside the lock. B then sees T2 differ from T1 and retries without a second
                // refresh.
                if (oldToken != newToken) {
                    request = request(original)
                    response.close()
                    return chain.proceed(request)
                }
                if (instance.useRefreshToken) {
                    val refreshedResponse = refreshToken()
                    if (refreshedResponse == null) {
                        // Expiry is reported only while isLoggedIn still holds. The original 401
                        // response is returned.
                        if (instance.isLoggedIn()) {
                            instance.onSessionExpired()
                        }
                    } else {
                        instance.authDataHandler.setUserCredentials(refreshedResponse)
                        // The header comes straight from the refreshed response, not from
                        // request(), which reads instance.userCredentials.
                        request = original.newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Authorization", refreshedResponse.token)
                            .build()
                        // The 401 response is closed before proceed is called again, so its
                        // connection is released.
                        response.close()
                        response = chain.proceed(request)
                    }

                } else {
                    instance.onSessionExpired()
                }
            }

        }
        return response
    }

    /**
     * Without a stored token, the request goes out unchanged, with no Authorization header.
     */
    private fun request(originalRequest: Request): Request {
        val userCredentials = instance.userCredentials
        if (userCredentials?.token != null) {
            return originalRequest.newBuilder().addHeader(
                "Content-Type", "application/json"
            ).addHeader("Authorization", userCredentials.token).build()
        }
        return originalRequest
    }

    /**
     * This is a synchronous call on a separate OkHttpClient, so this interceptor is not in its
     * chain and cannot recurse. The body is read before closing, and a non-success status yields
     * null. An IOException from execute propagates out of intercept.
     */
    private fun refreshToken(): RequestPinResponse? {
        val client =
            OkHttpClient()
        val refreshToken: String? = instance.userCredentials?.refreshToken?.data
        val request: okhttp3.Request = okhttp3.Request.Builder()
            .header("Content-Type", "application/json")
            .header("Authorization", refreshToken ?: "")
            .url(instance.refreshUrl).build()

        val response = client.newCall(request).execute()
        val jsonData = response.body?.string()
        if (response.isSuccessful) {
            response.close()
            return Gson().fromJson(jsonData, RequestPinResponse::class.java)

        }
        response.close()
        return null
    }


}
