/*
 * Holds the categories screen state as a StateFlow that starts in LoadingState and changes only
 * through this view model. loadCategoriesList runs the fetch use case in viewModelScope, so the
 * work is cancelled when the view model is cleared. updateState then turns each use-case result
 * into a screen state. The selected index goes straight to its use case and never touches the
 * state.
 */
package com.melrivo.darkstore.modules.categories.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.FetchCategoriesUseCase
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.CategoriesDetailsState
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.toPresenterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val fetchCategoriesUseCase: FetchCategoriesUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
) : ViewModel() {

    /**
     * The mutable flow stays private, and observers get the read-only uiState view of it.
     */
    private val mutableUiState = MutableStateFlow<CategoriesDetailsState>(CategoriesDetailsState.LoadingState)
    val uiState: StateFlow<CategoriesDetailsState> = mutableUiState.asStateFlow()

    fun setCategoryIndex(index: Int) {
        setCategoryIndexUseCase.setCategoryIndex(index)
    }

    /**
     * Only valid while the state is SuccessState, because in any other state the cast throws
     * ClassCastException. It keeps the data and only sets isListAlreadyDisplayed to true.
     */
    fun setLoading(){
       mutableUiState.value= (mutableUiState.value as CategoriesDetailsState.SuccessState).copy(
           isListAlreadyDisplayed = true,
        )

    }

    fun loadCategoriesList() {
        // Each call launches a new coroutine, and a fetch that is still running is not cancelled
        // or merged with the new one.
        viewModelScope.launch {
            fetchCategoriesUseCase.invoke(
                notifyLoadCategoriesLoading = { mutableUiState.value = CategoriesDetailsState.ErrorState },
                notifyLoadCategoriesResult = { result ->
                    updateState(result)
                },
            )
        }
    }

    private fun updateState(fetchResult: FetchCategoriesUseCase.FetchCategoriesResult) {
        when (fetchResult) {
            is FetchCategoriesUseCase.FetchCategoriesResult.EmptyResult -> {
                mutableUiState.value = CategoriesDetailsState.IdleState
            }

            FetchCategoriesUseCase.FetchCategoriesResult.FailureResult -> {
                mutableUiState.value = CategoriesDetailsState.EmptyState
            }

            FetchCategoriesUseCase.FetchCategoriesResult.ErrorResult -> {
                mutableUiState.value = CategoriesDetailsState.RetryState
            }

            is FetchCategoriesUseCase.FetchCategoriesResult.Success -> {
                // A new SuccessState always starts with isListAlreadyDisplayed false. For example,
                // a reload after setLoading resets the flag.
                val result = fetchResult.data.map { categoriesDetailsBusinessModel ->
                    categoriesDetailsBusinessModel.toPresenterModel()
                }

                mutableUiState.value = CategoriesDetailsState.SuccessState(
                    data = result,
                    isListAlreadyDisplayed = false,
                )

            }
        }

    }

}
