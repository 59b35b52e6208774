/*
 * Lists the screen states of the popular products view; every state except SuccessState is a
 * singleton without data, and being sealed lets a when expression cover all of them.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model

sealed interface PopularProductsState {
    object LoadingState : PopularProductsState

    object EmptyState : PopularProductsState

    object ErrorState : PopularProductsState

    object OfflineState : PopularProductsState

    object NoInternetState : PopularProductsState

    data class SuccessState(
        val data: List<PopularProductDetailsViewPresentationModel>
    ) : PopularProductsState

}
