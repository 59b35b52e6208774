/*
 * Holds the welcome bottom sheet's store details as a read-only state flow. loadGeneralInfo runs
 * the use case in viewModelScope, and handleResult turns its outcome into the view state. The
 * coroutine is cancelled when the ViewModel is cleared. Each call starts a separate load, so
 * overlapping calls write the state in the order they finish.
 */
package com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.businessLogic.useCase.fetchStoreDetailsUseCase.FetchStoreDetailsUseCase
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter.model.StoreDetailsPresenterModel
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter.model.toPresenterModel
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class WelcomeBottomSheetViewModel(
    private val fetchStoreDetailsUseCase: FetchStoreDetailsUseCase,
) : ViewModel() {
    /**
     * Kept private so only this class can write the state, while collectors read it through
     * uiState.
     */
    private val mutableState =
        MutableStateFlow<ViewState<StoreDetailsPresenterModel>>(ViewState.Idle)
    /**
     * Starts as Idle until the first load finishes. A Success result replaces it with Data, an Empty result with Empty.
     */
    public val uiState: StateFlow<ViewState<StoreDetailsPresenterModel>> =
        mutableState.asStateFlow()

    public fun loadGeneralInfo() {
        viewModelScope.launch {
            // On success this also saves the welcome-shown flag, so every load that finds details
            // writes that flag again.
            val result = fetchStoreDetailsUseCase.invoke()
            handleResult(result)
        }
    }

    private fun handleResult(result: FetchStoreDetailsUseCase.Result) {
        // The when is exhaustive over the sealed Result, so a new case added there must be handled
        // here before this compiles.
        when (result) {
            FetchStoreDetailsUseCase.Result.Empty -> {
                mutableState.value = ViewState.Empty
            }

            is FetchStoreDetailsUseCase.Result.Success -> {
                mutableState.value = ViewState.Data(result.data.toPresenterModel())
            }
        }
    }
}
