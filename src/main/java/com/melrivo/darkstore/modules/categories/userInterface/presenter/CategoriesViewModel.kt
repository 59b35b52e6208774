package com.melrivo.darkstore.modules.categories.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.FetchCategoriesUseCase
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.UiState
import com.melrivo.darkstore.modules.categories.userInterface.presenter.model.toPresenterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val fetchCategoriesUseCase: FetchCategoriesUseCase,
    private val setCategoryIndexUseCase: SetCategoryIndexUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun setCategoryIndex(index: Int) {
        setCategoryIndexUseCase.setCategoryIndex(index)
    }

    /**
     * Valid only while the state is SuccessState; any other state makes the cast throw. Keeps the
     * data and only marks the list as shown.
     */
    fun setLoading(){
       mutableUiState.value= (mutableUiState.value as UiState.SuccessState).copy(
           isListAlreadyDisplayed = true,
        )

    }

    fun loadCategoriesList() {
        // Every call launches a separate fetch with no deduplication; viewModelScope cancels it
        // when the ViewModel is cleared.
        viewModelScope.launch {
            fetchCategoriesUseCase.invoke(
                notifyLoadCategoriesLoading = { mutableUiState.value = UiState.ErrorState },
                notifyLoadCategoriesResult = { result ->
                    updateState(result)
                },
            )
        }
    }

    private fun updateState(fetchResult: FetchCategoriesUseCase.FetchCategoriesResult) {
        when (fetchResult) {
            is FetchCategoriesUseCase.FetchCategoriesResult.EmptyResult -> {
                mutableUiState.value = UiState.IdleState
            }

            FetchCategoriesUseCase.FetchCategoriesResult.FailureResult -> {
                mutableUiState.value = UiState.EmptyState
            }

            FetchCategoriesUseCase.FetchCategoriesResult.ErrorResult -> {
                mutableUiState.value = UiState.RetryState
            }

            is FetchCategoriesUseCase.FetchCategoriesResult.Success -> {
                val result = fetchResult.data.map { categoriesDetailsBusinessModel ->
                    categoriesDetailsBusinessModel.toPresenterModel()
                }

                // Each new list starts with isListAlreadyDisplayed false; setLoading later flips
                // it to true.
                mutableUiState.value = UiState.SuccessState(
                    data = result,
                    isListAlreadyDisplayed = false,
                )

            }
        }

    }

}
