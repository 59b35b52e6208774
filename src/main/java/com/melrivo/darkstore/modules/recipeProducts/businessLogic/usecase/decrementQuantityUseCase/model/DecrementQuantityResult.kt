package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.model

/**
 * Result returned after executing the DecrementQuantityUseCase.
 *
 * This class represents the outcome of the decrement operation, indicating whether the product
 * quantity was successfully decremented and providing details about the product index and its current
 * quantity in the list.
 *
 */
class DecrementQuantityResult(
    /**
     * Indicates the success or failure of the decrement operation.
     */
    val result: Boolean,
    /**
     * The index of the product in the list of available products.
     */
    val index: Int,
    /**
     * The remaining quantity of the product after the decrement operation.
     */
    val quantity: Int
) {
    /**
     * Determines whether decrementing the quantity is valid.
     *
     * This property checks if the updated quantity is still greater than zero after the decrement operation.
     *
     * @return True if the product can be decremented (quantity is at least 1 or more), false otherwise.
     */
    val canDecrement: Boolean
        get() = quantity >= 1
}
