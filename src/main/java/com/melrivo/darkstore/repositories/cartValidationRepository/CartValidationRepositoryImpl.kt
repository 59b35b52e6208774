/*
 * Implements cart validation over three collaborators. ProductDao calls change stored products,
 * gateway calls return Boolean checks and clear the session, and the remote API validates the
 * whole cart. fetchCardValidation posts the request, saves the response through the shared
 * repository, and then wraps it as a Success result.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationData
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResult
import com.melrivo.darkstore.repositories.cartValidationRepository.model.toRequest
import com.melrivo.darkstore.repositories.cartValidationRepository.model.toValidationMessage
import com.melrivo.darkstore.repositories.cartValidationRepository.remoteDataSource.CartValidationAPI
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CartValidationRepositoryImpl(
    val cartValidationAPI: CartValidationAPI,
    val sharedCartValidationRepository: SaveSharedCartValidationRepository,
    val adapter: DarkStoreGateway,
    val productDao: ProductDao

) : CartValidationRepository {
    override suspend fun deleteProduct(id: String) {
        productDao.deleteProduct(id)
    }

    /**
     * Availability comes from the gateway's deleteProduct call, and its Boolean result is returned
     * unchanged.
     */
    override suspend fun checkAvailability(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    override suspend fun updateQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }


    /**
     * Quantity validation returns the gateway's Boolean from updateProductQuantity and leaves the
     * DAO untouched.
     */
    override suspend fun validateQuantity(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(id, quantity)
    }

    override fun clearCache() {
        adapter.clearSession()
    }


    override suspend fun fetchCardValidation(cartValidationRequest: CartValidationData): CartValidationResult {
        return try {
            // The request model is converted with toRequest, serialized by Gson, and sent as an
            // application/json request body.
            val body = Gson().toJson(cartValidationRequest.toRequest()).toString()
                .toRequestBody("application/json".toMediaTypeOrNull())

            val response = cartValidationAPI.fetchCardValidation(body)
            // The response is saved before it is mapped, so if mapping fails the saved copy still
            // remains.
            sharedCartValidationRepository.saveCartValidationDto(response)
            (CartValidationResult.Success(response.toValidationMessage()))

        } catch (e: Exception) {
            // Any exception raised while building the body, calling the API, saving or mapping
            // goes to ErrorMapper, which receives Loading and Error as the candidate results.
            ErrorMapper.resolveError(e, CartValidationResult.Loading, CartValidationResult.Error)

        }
    }
}
