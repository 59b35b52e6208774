/*
 * Resolves the address of the pin position and builds the stop that the user confirms.
 * getPlaceAddress writes the location into a single shared MultiStopItem, collects the lookup flow
 * and maps each DataState value either to a MapSelectorState or to a one-off error event.
 * confirmStop hands that same item to the update use case for the given index and then requests
 * the pickup destination screen.
 */
package com.melrivo.vtcservice.ui.pickupDestination.mapSelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceAddressUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MapSelectorViewModel(
    private val getLocationFormattedAddressUseCase: GetPlaceAddressUseCase,
    private val addMultiStopsItemUseCase: UpdateMultiStopUseCase,
    private val openPickupDestinationUseCase: OpenPickupDestinationUseCase,
    private val handleBackNavigationEventUseCase: HandleBackNavigationEventUseCase
) : BaseViewModel2() {
    private val mutableErrorEvent = MutableLiveData<ConsumableEvent<AppError>>()
    val errorEvent: LiveData<ConsumableEvent<AppError>> = mutableErrorEvent
    private val mutableEventState =
        MutableLiveData<MapSelectorState>()
    val eventState: LiveData<MapSelectorState> = mutableEventState
    /**
     * One item lives for the whole screen: its location changes on every lookup but its text only
     * on success, so after a failed lookup the text still holds the previous address.
     */
    private val multiStopItem = MultiStopItem()

    private var addressLookupJob: Job? = null

    fun confirmStop(index: Int) {
        // The stop is written before navigation is requested.
        addMultiStopsItemUseCase(multiStopItem, index)
        openPickupDestinationUseCase(DestinationType.NONE)
    }

    fun getPlaceAddress(location: Location) {
        multiStopItem.location = location
        // Cancelling first keeps a slower, older lookup from overwriting state for the current
        // pin.
        addressLookupJob?.cancel()
        addressLookupJob = viewModelScope.launch {
            // Every pin-idle call launches its own collection and cancels the previous one.
            getLocationFormattedAddressUseCase(location).collect { value ->
                // Mirror the address lookup in the UI state and keep the found address on the stop
                when (value) {
                    is DataState.Idle, is DataState.Loading -> mutableEventState.value = MapSelectorState.Idle
                    is DataState.Error -> mutableErrorEvent.postValue(ConsumableEvent(value.error))
                    is DataState.Success -> {
                        mutableEventState.value = MapSelectorState.Success(value.data)
                        multiStopItem.text = value.data
                    }
                }
            }
        }
    }

    fun handleBackButtonClick() {
        viewModelScope.launch {
            handleBackNavigationEventUseCase()
        }
    }
}
