package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.model

/**
 * Business model (result) class for increment quantity of a popular product.
 *
 * `isAddToCartEnabled` defaults to true.
 * */
data class IncrementPopularProductQuantityResult(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true,
) {
    /**
     * Lists every constructor property by hand, so a property added to the class must also be
     * added here.
     */
    override fun toString(): String {
        return "IncrementPopularProductQuantityResult(result=$result, index=$index, quantity=$quantity, maxQuantity=$maxQuantity, isAddToCartEnabled=$isAddToCartEnabled)"
    }
}
