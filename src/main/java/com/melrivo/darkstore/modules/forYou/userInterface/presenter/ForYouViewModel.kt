/*
 * Turns the fetch use case's callbacks into one observable UI state and passes category selections
 * on to the save use case. loadForYouCategories cancels any fetch still held and launches a new
 * one in viewModelScope. The use case signals loading and then a result, and handleResult maps
 * that result to exactly one UiState. The state starts as InitialState and is exposed read-only
 * through uiState. markListDisplayed sets a flag only on a success state, so the view can tell the
 * list was already shown.
 */
package com.melrivo.darkstore.modules.forYou.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.FetchForYouCategoriesUseCase
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.model.UiState
import com.melrivo.darkstore.modules.forYou.userInterface.presenter.model.toUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the For You categories
 *
 * @property fetchForYouCategoriesUseCase
 */
class ForYouViewModel(
    private val fetchForYouCategoriesUseCase: FetchForYouCategoriesUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
) : ViewModel() {

    /**
     * Holds the last launched fetch so that the next load can cancel it; null before the first
     * load.
     */
    private var categoriesJob: Job? = null

    private val mutableUiState = MutableStateFlow<UiState>(UiState.InitialState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Mark list displayed
     */
    fun markListDisplayed() {
        // The check is needed because the cast inside update would throw on any other state; a
        // call during LoadingState, for example, leaves the state unchanged.
        if (mutableUiState.value is UiState.SuccessState)
            mutableUiState.update { (it as UiState.SuccessState).copy(isListAlreadyDisplayed = true) }
    }

    /**
     * Select category
     *
     * @param categoryId
     */
    fun selectCategory(categoryId: String) {
        // The selection is not reflected in uiState; it only reaches the repository through the
        // use case.
        setCategoryIndexUseCase.execute(categoryId)
    }

    /**
     * Load categories
     *
     */
    fun loadForYouCategories() {
        // Cancelling first means two quick calls do not leave two fetches running side by side.
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch {
            fetchForYouCategoriesUseCase.execute(
                notifyForYouCategoriesLoading = { mutableUiState.value = UiState.LoadingState },
                notifyForYouCategoriesResult = { result -> handleResult(result) }
            )
        }
    }

    private fun handleResult(result: FetchForYouCategoriesUseCase.FetchResult) {
        when (result) {
            is FetchForYouCategoriesUseCase.FetchResult.Empty -> {
                mutableUiState.value = UiState.EmptyState
            }
            is FetchForYouCategoriesUseCase.FetchResult.Unavailable -> {
                mutableUiState.value = UiState.UnavailableState
            }
            is FetchForYouCategoriesUseCase.FetchResult.Failure -> {
                mutableUiState.value = UiState.NetworkErrorState
            }
            is FetchForYouCategoriesUseCase.FetchResult.Success -> {
                // Each fetched category is mapped to its UI model, and isListAlreadyDisplayed
                // defaults to false, so every fresh success counts as not yet shown.
                mutableUiState.value = UiState.SuccessState(result.data.map { it.toUiModel() })
            }
        }
    }

}
