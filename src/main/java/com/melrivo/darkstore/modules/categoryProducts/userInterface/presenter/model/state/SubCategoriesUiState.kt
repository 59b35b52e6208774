/*
 * Screen states for the subcategory product list; only SubCategoriesProducts carries data, and the
 * other four states are singleton objects with no fields.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

sealed interface SubCategoriesUiState {

    data class SubCategoriesProducts(val subCategoriesProductsListUi: SubCategoriesProductsListUi) :
        SubCategoriesUiState

    object LoadingState : SubCategoriesUiState

    object EmptyState : SubCategoriesUiState

    object ErrorState : SubCategoriesUiState

    object RetryState : SubCategoriesUiState
}
