/*
 * Declares two Retrofit POST calls: one sends a phone to request a PIN, and the other sends a PIN
 * to check it. Each call gets its full URL at call time through @Url.
 */
package com.melrivo.auth.network

import com.melrivo.auth.model.network.PhoneDTO
import com.melrivo.auth.model.network.PhoneResponseDTO
import com.melrivo.auth.model.network.PinDTO
import com.melrivo.auth.model.network.PinResponseDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {

	@POST
	suspend fun requestPin(
		@Url url: String,
		@Body phone: PhoneDTO
	): Response<PhoneResponseDTO>

	@POST
	suspend fun checkPin(
		@Url url: String,
		@Body pin: PinDTO
	): Response<PinResponseDTO>
}
