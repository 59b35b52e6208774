/*
 * Checks the local cart against the server for the saved store and acts on the answer. invoke
 * builds the request from the store id and the locally stored cart items, then sends it. A
 * validated result clears the validation cache. Otherwise the local products' max quantities are
 * rewritten from the shared validation record, and then the caller is told. Request failures go to
 * the caller's failure callback.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationData
import com.melrivo.darkstore.repositories.cartValidationLocalRepository.CartValidationLocalDataSource
import com.melrivo.darkstore.repositories.cartValidationRepository.CartValidationRepository
import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository

class FetchCartValidationUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository,
    private val localRepository: LocalRepository,
    private val cartValidationLocalRepository: CartValidationLocalDataSource,
    private val cartValidationRepository: CartValidationRepository,
    private val preferencesRepository: SettingsRepository,
){
    /**
     * These are the failure kinds given to handleValidationRequestFailure, so callers can match
     * them exhaustively.
     */
    sealed interface ValidationFailure {
        object NetworkFailure: ValidationFailure
        object ServerFailure: ValidationFailure
    }

    suspend operator fun invoke(
        handleProductsQuantityNotValidated: () -> Unit,
        handleValidationRequestFailure: (ValidationFailure) -> Unit
    ){
        val cartValidationData = setCartValidationRequest()

        when (val cartValidation = cartValidationRepository.fetchCardValidation(cartValidationData)) {
            is CartValidationResult.Success -> {
                // When not validated, the quantity update is awaited first, so local max
                // quantities are already changed when handleProductsQuantityNotValidated runs.
                if (cartValidation.data.isValidated) {
                    // Cart Validation is successful && Quantities are validated
                    // Delete CartValidation Entities
                    cartValidationRepository.clearCache()
                } else {
                    // Update max Qty of Products
                    updateProductsMaxQuantities()
                    // Show Cart Validation Screen
                    handleProductsQuantityNotValidated()
                }
            }
            is CartValidationResult.Loading -> {
                // A Loading result is treated as a network failure here, not as progress.
                handleValidationRequestFailure(ValidationFailure.NetworkFailure)
            }
            is CartValidationResult.Error -> {
                handleValidationRequestFailure(ValidationFailure.ServerFailure)
            }
        }
    }

    /**
     * Sends the products as the local validation data source returns them, with no filtering.
     */
    private suspend fun setCartValidationRequest(): CartValidationData{

        val storeId = preferencesRepository.getStoreId()
        val products = cartValidationLocalRepository.fetchProducts()

        return CartValidationData(
            storeId = storeId,
            cardItems = products
        )
    }

    /**
     * Does nothing if no shared validation record exists.
     */
    private suspend fun updateProductsMaxQuantities() {
       // Get Both limitedQuantities and OutOfStockCartProducts
        val cartValidation = sharedCartValidationRepository.getCartValidation() ?: return

        // Update CartProducts Quantity
        val products = cartValidation.limitedNumberProducts + cartValidation.outOfStockProducts

        // If an id appears in both lists, it is updated twice and the out-of-stock entry, which
        // comes later, wins.
        for (product in products) {
            // Products no longer in the local cart are skipped
            val cartProduct = localRepository.fetchProduct(product.id) ?: continue

            // Only maxQuantity changes. The other product fields are kept.
            val cartProductFetched = cartProduct.product.copy(
                maxQuantity = product.getMaxAdjustQuantity()
            )

            localRepository.updateProduct(cartProductFetched.id, cartProductFetched)
        }
    }

}
