/*
 * Drives the secondary-banner screen. loadSecondaryBanners runs the fetch use case in
 * viewModelScope and turns its callbacks into screen state or events. onBannerSelected passes the
 * chosen id straight to the set use case. State and events live in separate private flows, each
 * exposed read-only.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.FetchSecondaryBannersUseCase
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.FetchSecondaryBannersUseCase.FetchSecondaryBannersResult
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.setBannerUseCase.SetBannerUseCase
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.SecondaryBannerEvent
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.SecondaryBannersState
import com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model.toPresenterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SecondaryBannersViewModel(
    private val fetchSecondaryBannersUseCase: FetchSecondaryBannersUseCase,
    private val setBannerUseCase: SetBannerUseCase
) : ViewModel() {
    /**
     * Starts as IdleState before any load; after that, only the fetch callbacks change it.
     */
    private val mutableState = MutableStateFlow<SecondaryBannersState>(SecondaryBannersState.IdleState)
    val state: StateFlow<SecondaryBannersState> = mutableState.asStateFlow()

    /**
     * Null until a load reports loading. As a StateFlow it keeps the last event, and assigning the
     * same object again does not re-emit.
     */
    private val mutableEvents = MutableStateFlow<SecondaryBannerEvent?>(null)
    val events: StateFlow<SecondaryBannerEvent?> = mutableEvents.asStateFlow()

    fun onBannerSelected(id: String) {
        setBannerUseCase(id)
    }

    fun loadSecondaryBanners() {
        viewModelScope.launch {
            // onDisabled moves the screen to ErrorState directly, the same state that failing
            // results reach through handleResult.
            fetchSecondaryBannersUseCase(
                onLoading = {
                    mutableEvents.value = SecondaryBannerEvent.LoadingStartedEvent
                },
                onDisabled = {
                    mutableState.value = SecondaryBannersState.ErrorState
                },
                onResult = { handleResult(it) }
            )
        }
    }

    private fun handleResult(result: FetchSecondaryBannersUseCase.FetchSecondaryBannersResult) {
        when (result) {
            // Every non-success outcome, including Empty, becomes the same ErrorState, so the
            // screen cannot tell them apart.
            FetchSecondaryBannersResult.Empty, FetchSecondaryBannersResult.Unavailable, FetchSecondaryBannersResult.Failure -> {
                mutableState.value = SecondaryBannersState.ErrorState
            }
            is FetchSecondaryBannersUseCase.FetchSecondaryBannersResult.Success -> {
                // Each business model is mapped in order, so the list keeps its size and order.
                mutableState.value = SecondaryBannersState.SuccessState(result.data.map {
                    it.toPresenterModel()
                })
            }
        }
    }
}
