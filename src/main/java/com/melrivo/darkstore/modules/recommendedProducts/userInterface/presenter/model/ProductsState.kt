package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model

/**
 * States of the product list. Only SuccessState carries data; the others are singletons with no
 * fields.
 */
sealed interface ProductsState {
    object InitialState : ProductsState
    object LoadingState : ProductsState
    object EmptyState : ProductsState
    object ErrorState : ProductsState
    object RetryState : ProductsState

    /**
     * Data class representing the success state of products.
     *
     * @param data List of products representing the successful state.
     */
    data class SuccessState(
        val data: List<ProductDetailsPresenterModel>
    ) : ProductsState

}
