package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model

/**
 * Sealed, so an exhaustive when must cover all six states. Only SuccessState carries product data.
 */
sealed interface ProductDetailsState {

    /** Initial state */
    object InitialState : ProductDetailsState

    /** Retry state */
    object RetryState : ProductDetailsState

    /** Loading state */
    object LoadingState : ProductDetailsState

    /** Error state */
    object ErrorState : ProductDetailsState

    /** Empty state */
    object EmptyState : ProductDetailsState

    /**
     * Success state containing the fetched product details
     */
    data class SuccessState(
        val data: ProductDetailsPresenterModel,
    ) : ProductDetailsState
}
