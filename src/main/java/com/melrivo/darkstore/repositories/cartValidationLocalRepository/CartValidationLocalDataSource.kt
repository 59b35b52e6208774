/*
 * Defines the contract for reading the cart's stored products as validation items; the call
 * suspends, so it must run in a coroutine.
 */
package com.melrivo.darkstore.repositories.cartValidationLocalRepository

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationItem

interface CartValidationLocalDataSource {
    suspend fun  fetchProducts(): List<CartValidationItem>
}
