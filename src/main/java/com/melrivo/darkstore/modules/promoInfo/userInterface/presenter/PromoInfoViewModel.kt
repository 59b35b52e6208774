/*
 * Exposes promo info to the UI as a StateFlow that starts in LoadingState and changes only when
 * loadPromoInfo runs. That call asks the use case for a result and maps each of its three cases
 * onto a matching UI state. A discount is converted to its presentation model first. Until
 * loadPromoInfo is called, the state stays LoadingState.
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.presenter

import androidx.lifecycle.ViewModel
import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.FetchPromoInfoUseCase
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model.PromoInfoUiState
import com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model.toPresentationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromoInfoViewModel(
    private val fetchPromoInfoUseCase: FetchPromoInfoUseCase
): ViewModel() {
    
    private val mutableState = MutableStateFlow<PromoInfoUiState>(PromoInfoUiState.LoadingState)
    
    val state: StateFlow<PromoInfoUiState> = mutableState.asStateFlow()
    
    /**
     * Runs on the calling thread with no coroutine; each repeat call replaces the state with the
     * latest result.
     */
    fun loadPromoInfo() {
        val promoInfo = fetchPromoInfoUseCase.fetchPromoInfo()
        when(promoInfo) {
            FetchPromoInfoUseCase.FetchPromoInfoResult.NoDiscount -> {
                mutableState.value = PromoInfoUiState.NoDiscountState
            }
            is FetchPromoInfoUseCase.FetchPromoInfoResult.Discount -> {
                mutableState.value = PromoInfoUiState.SuccessWithDiscount(
                    promoInfo.discountBusinessModel.toPresentationModel()
                )
            }
            FetchPromoInfoUseCase.FetchPromoInfoResult.FreeDeliveryOnly -> {
                mutableState.value = PromoInfoUiState.FreeDeliveryState
            }
        }
    }
}
