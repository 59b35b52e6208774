/*
 * Declares the Retrofit suspend endpoints for requesting a PIN, checking it and loading the OTP
 * country list. Each takes its address through @Url, so the caller picks the endpoint at call
 * time, and each returns the raw Response so status and error body can be inspected.
 */
package com.melrivo.auth.data.network

import com.melrivo.auth.data.network.model.CountryResponse
import com.melrivo.auth.data.network.model.CredentialsDTO
import com.melrivo.auth.data.network.model.PhoneResponseDTO
import com.melrivo.auth.data.network.model.PinDTO
import com.melrivo.auth.data.network.model.PinResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {
    @POST
    suspend fun requestPin(@Url url: String, @Body phone: CredentialsDTO): Response<PhoneResponseDTO>

    @POST
    suspend fun checkPin(@Url url: String,@Body pin: PinDTO): Response<PinResponseDTO>

    @GET
    suspend fun getCountryListForOtp(@Url url: String): Response<List<CountryResponse>>

}
