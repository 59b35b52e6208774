/*
 * Binds each AuthApi call to BaseAuthService.callApi, so every method returns a Result with thrown
 * errors and HTTP error codes already mapped to exceptions. The baseUrl argument is passed
 * straight through as the @Url value, and the context and error converter are only handed on to
 * the base class.
 */
package com.melrivo.auth.data.network

import android.content.Context
import com.melrivo.auth.data.network.model.CredentialsDTO
import com.melrivo.auth.data.network.model.ErrorResponse
import com.melrivo.auth.data.network.model.PinDTO
import okhttp3.ResponseBody
import retrofit2.Converter

internal class AuthService constructor(
    applicationContext: Context,
     private val api: AuthApi,
    converter: Converter<ResponseBody, ErrorResponse>
) : BaseAuthService(applicationContext, converter) {
    suspend fun requestPin(baseUrl: String, phone: CredentialsDTO) =
        callApi { api.requestPin(baseUrl,phone) }

    suspend fun checkPin(baseUrl: String, pin: PinDTO) = callApi { api.checkPin(baseUrl,pin) }
    suspend fun getCountryListForOtp(baseUrl: String) = callApi { api.getCountryListForOtp(baseUrl) }
}
