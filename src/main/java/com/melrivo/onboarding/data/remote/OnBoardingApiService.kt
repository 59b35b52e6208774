package com.melrivo.onboarding.data.remote

import com.skydoves.sandwich.ApiResponse
import com.melrivo.onboarding.data.remote.model.Country
import retrofit2.http.GET

/**
 * OnBoardingApiService is the interface that defines API calls related to onboarding.
 * It uses Retrofit annotations to specify the type of HTTP request, the endpoint, and any other required information.
 */
interface OnBoardingApiService {
    /**
     * The leading slash makes this path absolute, so it ignores any path segment in the base URL.
     */
    @GET("/api/configuration/countries/otp-enabled")
    suspend fun getCountryListForOtp(): ApiResponse<List<Country>>

}
