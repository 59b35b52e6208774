/*
 * Lets callers get a Result instead of a raw Retrofit response by passing each AuthApi call to
 * BaseService's createCall. The context and the error-body converter go to BaseService's
 * constructor.
 */
package com.melrivo.auth.network

import android.content.Context

import com.melrivo.auth.model.network.ErrorResponse
import com.melrivo.auth.model.network.PhoneDTO
import com.melrivo.auth.model.network.PhoneResponseDTO
import com.melrivo.auth.model.network.PinDTO
import com.melrivo.auth.model.network.PinResponseDTO
import com.melrivo.auth.model.network.Result

import okhttp3.ResponseBody

import retrofit2.Converter

internal class AuthService(
	applicationContext: Context,
	private val api: AuthApi,
	converter: Converter<ResponseBody, ErrorResponse>
) : BaseService(applicationContext, converter) {

	/**
	 * The url is the full endpoint address and is forwarded unchanged to AuthApi.
	 */
	suspend fun requestPin(url: String, phone: PhoneDTO): Result<PhoneResponseDTO> =
		createCall { api.requestPin(url, phone) }

	suspend fun checkPin(url: String, pin: PinDTO): Result<PinResponseDTO> =
		createCall { api.checkPin(url, pin) }
}
