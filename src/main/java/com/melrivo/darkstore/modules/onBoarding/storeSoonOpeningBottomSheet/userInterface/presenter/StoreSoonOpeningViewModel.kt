/*
 * Turns a close-button click into a one-way state change: the interactor runs in viewModelScope,
 * and when it calls back, the exposed state moves from Idle to Data(true).
 */
package com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor.StoreSoonOpeningInteractor
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoreSoonOpeningViewModel(
    private val interactor: StoreSoonOpeningInteractor
) : ViewModel(){

    /**
     * Starts as Idle and is only ever set to Data(true) here; nothing sets it back.
     */
    private val mutableState = MutableStateFlow<ViewState<Boolean>>(ViewState.Idle)
    val state = mutableState.asStateFlow()

    fun handleSoonOpeningCloseButtonClicked() {
        // The launch is cancelled if the ViewModel is cleared before the interactor calls back, so
        // the state then never changes.
        viewModelScope.launch {
            interactor.setRequestReceived {
                mutableState.value = ViewState.Data(true)
            }
        }
    }
}
