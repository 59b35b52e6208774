/*
 * Retrofit endpoint that posts a SavedLocationRequest as JSON and returns the parsed
 * SavedLocationListResponse.
 */
package com.melrivo.express_address.data.source.address.remote

import com.melrivo.express_address.data.source.address.remote.models.SavedLocationListResponse
import com.melrivo.express_address.data.source.address.remote.models.SavedLocationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressApi {
    /**
     * The path is resolved against the Retrofit base URL, and the function can only be called from
     * a coroutine.
     */
    @POST("users/get/order/adress")
    suspend fun getSavedLocations(@Body body: SavedLocationRequest): SavedLocationListResponse
}
