/*
 * Models cart outcomes as a sealed set, so a when over CartEvent can be exhaustive: single
 * increments and decrements split by success or failure, plus payload-free signals for refresh,
 * loading, retry and dismissal.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

sealed interface CartEvent {
    data class SuccessIncrement(val result: IncrementProductQuantityResult) : CartEvent
    data class FailedIncrement(val result: IncrementProductQuantityResult) : CartEvent

    data class SuccessDecrement(val result: DecrementProductQuantityResult) : CartEvent
    data class FailedDecrement(val result: DecrementProductQuantityResult) : CartEvent

    data class MaxQuantity(val result: IncrementProductQuantityResult) : CartEvent
    /**
     * The bulk variants carry one result per product.
     */
    data class AddAllProducts(val result: List<IncrementProductQuantityResult>) : CartEvent
    data class RemoveAllProducts(val result: List<DecrementProductQuantityResult>) : CartEvent
    object CartRefreshEvent: CartEvent
    object LoadingEvent: CartEvent
    object RetryEvent: CartEvent
    object DismissEvent: CartEvent
}
