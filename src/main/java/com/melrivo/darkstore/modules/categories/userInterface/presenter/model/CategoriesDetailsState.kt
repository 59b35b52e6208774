/*
 * Models the categories details view as a closed set of states, so an exhaustive when must handle
 * each case; only SuccessState carries data, the presenter models to display.
 */
package com.melrivo.darkstore.modules.categories.userInterface.presenter.model

/**
 * Represents the state of the categories details view.
 */
sealed interface CategoriesDetailsState {
    object IdleState : CategoriesDetailsState
    object LoadingState : CategoriesDetailsState
    object ErrorState : CategoriesDetailsState
    object EmptyState : CategoriesDetailsState
    object RetryState : CategoriesDetailsState

    data class SuccessState(
        val data: List<CategoriesDetailsPresenterModel>,
        var isListAlreadyDisplayed: Boolean = false
    ) : CategoriesDetailsState
}
