/*
 * OkHttp interceptor that adds JSON and token headers to each request it sees. On a 401 reply, it
 * clears the stored auth data and reports that the session expired.
 */
package com.melrivo.auth.network

import com.melrivo.storage.auth.callbacks.AuthCallbacks
import com.melrivo.storage.auth.data.AuthenticationDataHandler

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AuthInterceptor(
	private val authenticationDataHandler: AuthenticationDataHandler,
	private val callbacks: AuthCallbacks
) : Interceptor {
	private fun addAuthHeaders(request: Request): Request {
		// Blocks the calling thread until the stored token is read. With no token, the
		// Authorization header is sent as an empty string.
		val token = runBlocking { authenticationDataHandler.getToken() ?: "" }
		return request.newBuilder()
			.addHeader("Content-Type", "application/json")
			.addHeader("Authorization", token)
			.build()
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(addAuthHeaders(chain.request()))
		if (response.code == 401) {
			runBlocking { authenticationDataHandler.clear() }
			callbacks.onSessionExpired()
		}
		return response
	}
}
