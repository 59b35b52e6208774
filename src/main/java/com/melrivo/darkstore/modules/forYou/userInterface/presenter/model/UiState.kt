package com.melrivo.darkstore.modules.forYou.userInterface.presenter.model

/**
 * UiState for the For You categories
 *
 */
sealed interface UiState {

    /**
     * Data state
     *
     */
    data class SuccessState(val data: List<CategoryUiModel>, val isListAlreadyDisplayed: Boolean = false): UiState

    /**
     * Network error state
     * Error response getting from service
     */
    object NetworkErrorState : UiState

    /**
     * Provided categories by the service are empty
     *
     */
    object EmptyState : UiState

    /**
     * For You module is unavailable
     *
     */
    object UnavailableState : UiState

    /**
     * This state is set when a fetch starts and replaces whatever state was shown before.
     */
    object LoadingState : UiState

    /**
     * This state is held before the first load begins.
     */
    object InitialState : UiState
}
