/*
 * Declares the Retrofit endpoint that posts a prebuilt OkHttp request body to the cart
 * availability check and parses the reply as a CartValidationResponse.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.remoteDataSource

import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CartValidationAPI {
    @POST ("/mobile/users/v1/cart/check-availability")
    suspend fun fetchCardValidation (@Body request: RequestBody): CartValidationResponse
}
