/*
 * Sealed set of cart states; all but SuccessState are payload-free singletons.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

sealed interface CartState {
    object LoadingState : CartState
    object EmptyState : CartState
    object ErrorState : CartState
    object RetryState: CartState
    object IdleState: CartState
    /**
     * Changing areAllProductsInCart after creation changes this instance's equals and hashCode.
     */
    data class SuccessState(
        val data: RecipeDetailsPresenterModel,
        var areAllProductsInCart: Boolean = false,
    ) : CartState
}
