/*
 * Builds the completed-trip screen state once, at creation, from three use cases and publishes it
 * as LiveData. The confirm action launches the open-trip-view use case. Both coroutines run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.melrivo.vtcservice.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDestinationAddressUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripCostTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

internal class TripCompletedViewModel(
    private val getTripPriceUseCase: GetTripCostTextUseCase,
    private val getDestinationAddressUseCase: GetDestinationAddressUseCase,
    private val openRateDriverUseCase: OpenTripViewUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
) : BaseViewModel2() {
    /**
     * Only the read-only tripState view is exposed to the fragment.
     */
    private val _tripState = MutableLiveData<TripCompletedScreenState>()
    val tripState: LiveData<TripCompletedScreenState> = _tripState

    init {
        // Runs once per view model instance, so a recreated fragment view receives the last state
        // again instead of reloading it.
        viewModelScope.launch {
            _tripState.value = TripCompletedScreenState(
                tripPrice = getTripPriceUseCase.getEstimatedCostText(),
                address = getDestinationAddressUseCase() ?: "",
                hidePriceDetails = isTripB2BUseCase.isB2B(),
            )
        }
    }

    fun handleConfirmButtonClicked() {
        // The click only triggers the navigation use case; nothing is returned to the fragment.
        viewModelScope.launch {
            openRateDriverUseCase()
        }
    }
}
