/*
 * Adapts a Retrofit callback for nearby drivers so that only a response Sandwich classifies as
 * success reaches onSuccess; nothing else is reported to the caller.
 */
package com.melrivo.vtcservice.viewmodel

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.melrivo.vtcservice.model.NearbyDrivers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback wrapper to handle API response for nearby drivers
 */
class NearbyDriversCallback(
    private val onSuccess: (NearbyDrivers) -> Unit,
) : Callback<NearbyDrivers> {
    override fun onResponse(call: Call<NearbyDrivers>, response: Response<NearbyDrivers>) {
        // Sandwich counts the response as success only when its status code lies in the configured
        // success range.
        val apiResponse = ApiResponse.of(SandwichInitializer.successCodeRange) { response }
        if (apiResponse is ApiResponse.Success) {
            onSuccess.invoke(apiResponse.data)
        }
    }

    override fun onFailure(call: Call<NearbyDrivers>, throwable: Throwable) {
        // A network or conversion failure is wrapped as a Sandwich failure response.
        val apiResponse: ApiResponse<NearbyDrivers> = ApiResponse.error(throwable)
        if (apiResponse is ApiResponse.Success) {
            onSuccess.invoke(apiResponse.data)
        }
    }
}
