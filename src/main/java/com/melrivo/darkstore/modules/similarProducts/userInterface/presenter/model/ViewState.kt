/*
 * The screen states for the similar-products list, where only success carries the mapped products.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model

sealed interface ViewState {

    object LoadingState : ViewState
    object ErrorState : ViewState
    object EmptyState : ViewState
    data class SuccessState(val data: List<SimilarProductsPresenterModel>) : ViewState
}
