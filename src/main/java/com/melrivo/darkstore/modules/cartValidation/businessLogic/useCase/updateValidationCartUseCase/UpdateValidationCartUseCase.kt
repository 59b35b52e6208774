/*
 * Sends the cart validation choices to the cart repository: out-of-stock products and those from
 * getProducts are checked and deleted, limited-number products are validated and updated to their
 * adjusted quantity, then a tracking event is sent and the cache cleared. The callback receives
 * true only when every one of these operations succeeded.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.LimitedNumberProduct
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.OutOfStockProduct
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model.UpdatedCartValidationProduct
import com.melrivo.darkstore.repositories.cartValidationRepository.CartValidationRepository
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository
import com.melrivo.darkstore.repositories.trackingRepository.cartValidation.CartValidationTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class UpdateValidationCartUseCase(
    private val cartValidationRepository: CartValidationRepository,
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository,
    private val trackingRepository: CartValidationTrackingRepository
) {
    /**
     * One entry per limited-number product carrying its adjustQuantity; an empty list when there
     * is no cart.
     */
    private fun buildProductItems(): List<UpdatedCartValidationProduct> {
        return mutableListOf<UpdatedCartValidationProduct>().apply {
            sharedCartValidationRepository.getCartValidation()?.let { cartValidation ->
                cartValidation.limitedNumberProducts.forEach {
                    add(UpdatedCartValidationProduct(it.id, it.adjustQuantity))
                }
            }
        }
    }

    /**
     * Ids only, out-of-stock products first, then every product from getProducts, which are added
     * even when the cart is missing.
     */
    private fun buildAllItems(): List<UpdatedCartValidationProduct> {
        return mutableListOf<UpdatedCartValidationProduct>().apply {
            sharedCartValidationRepository.getCartValidation()?.let { cartValidation ->
                cartValidation.outOfStockProducts.forEach {
                    add(UpdatedCartValidationProduct(it.id))
                }
            }
            sharedCartValidationRepository.getProducts().forEach {
                add(UpdatedCartValidationProduct(it.id))
            }
        }
    }

    suspend fun updateValidationCart(
        notifyUpdateCartLoading: () -> Unit,
        callback: (Boolean) -> Unit
    ) {
        // Runs on the caller's context before the switch to Dispatchers.IO, while the callback
        // below runs inside the IO block.
        notifyUpdateCartLoading()
        withContext(Dispatchers.IO) {
            val allProductsCount = Ref.IntRef()
            val successCount = Ref.IntRef()
            // If there is no cart, nothing is sent and the callback is never called. The total is
            // counted the same way as the two loops: with 2 out-of-stock, 3 limited and 1 from
            // getProducts it is 6, and buildAllItems gives 3 checks and buildProductItems 3.
            sharedCartValidationRepository.getCartValidation()?.let { cartValidation ->
                allProductsCount.element = cartValidation.outOfStockProducts.size + cartValidation.limitedNumberProducts.size +
                    sharedCartValidationRepository.getProducts().size
                val outOfStockProducts = cartValidation.outOfStockProducts.map {
                    OutOfStockProduct(
                        id = it.id,
                        title = it.name
                    )
                }
                val outOfStoreProducts = sharedCartValidationRepository.getProducts()
                // Products from getProducts are reported with an adjusted quantity of 0; the check
                // uses contains, so it relies on their equality.
                val limitedNumberProducts = (cartValidation.limitedNumberProducts + outOfStoreProducts).map {
                    LimitedNumberProduct(
                        id = it.id,
                        title = it.name,
                        requestedQuantity = it.requestedQuantity.toString(),
                        adjustedQuantity = if (outOfStoreProducts.contains(it)) "0" else it.adjustQuantity.toString()
                    )
                }
                buildAllItems().forEach {
                    // A product counts as a success only when checkAvailability is true and it is
                    // deleted; a false result leaves it in place and makes the callback false.
                    if (cartValidationRepository.checkAvailability(it.id)) {
                        cartValidationRepository.deleteProduct(it.id)
                        successCount.element++
                    }
                }
                buildProductItems().forEach {
                    if (cartValidationRepository.validateQuantity(it.id, it.quantity)) {
                        cartValidationRepository.updateQuantity(it.id, it.quantity)
                        successCount.element++
                    }
                }
                trackingRepository.trackUpdateBasketAction(
                    outOfStockProducts = outOfStockProducts,
                    limitedNumberProducts = limitedNumberProducts
                )
                // The cache is cleared after tracking whatever the outcome.
                cartValidationRepository.clearCache()
                callback(allProductsCount.element == successCount.element)
            }
        }
    }
}
