/*
 * Declares the cart validation operations: suspending calls that delete a product, check
 * availability, update and validate a quantity and fetch a remote cart validation, plus a
 * non-suspending cache clear.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationData
import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResult

interface CartValidationRepository {

    suspend fun deleteProduct(id: String)
    suspend fun checkAvailability(id: String): Boolean
    suspend fun updateQuantity(productId: String, newQuantity: Int)
    suspend fun validateQuantity(id: String, quantity: Int): Boolean

    fun clearCache()

    suspend fun fetchCardValidation(cartValidationRequest: CartValidationData): CartValidationResult

}
