/*
 * Backs a rider picker that lists the user, the saved contacts and a someone-else entry, and
 * writes the confirmed choice back into the trip estimation params. On creation it reads the
 * current rider from those params to preselect an entry. It then keeps the item list in step with
 * the saved contacts flow. A newly added contact from the trip event bus becomes the selection and
 * restarts that flow. Compose reads uiState, while one-off navigation goes out through events as
 * consumable LiveData values.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.model.ContactPickerAction
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.usecases.addRider.GetContactsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RiderSelectorViewModel(
    private val getUserPhoneUseCase: GetUserPhoneUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val getSavedContactsUseCase: GetContactsUseCase,
    private val addRiderUIStateHolder: TripEventBus,
    private val bookForSomeOneElseAnalyticsProcessor: RequestForSomeoneElseAnalytics,
    private val mainViewStateHolder: MainViewStateHolder,
) : BaseViewModel2() {

    /**
     * Written only from this class. selectedItem stays null until the coroutine started in init
     * resolves the current rider, and items keeps its default until the saved contacts flow first
     * emits.
     */
    var uiState: RiderSelectorScreenState by mutableStateOf(
        RiderSelectorScreenState()
    )
        private set
    private val mutableEvents = MutableLiveData<ConsumableEvent<ScreenEvent>>()
    val events: LiveData<ConsumableEvent<ScreenEvent>> = mutableEvents
    /**
     * Holds the single live collection of saved contacts so setupUiState can cancel it before
     * starting another.
     */
    private var savedContactsJob: Job? = null

    /**
     * Both steps launch coroutines and return at once. Either may call setupUiState, and the later
     * call wins because it cancels the earlier collection.
     */
    init {
        setHighlightsSelectedRider()
        observeAddedContact()
    }

    fun onCloseClicked() {
        mutableEvents.setEventValue(ScreenEvent.Dismiss)
    }

    fun onConfirmClicked() {
        // A null selection means the preselection has not finished yet, so confirming does
        // nothing.
        when (val selectedItem = uiState.selectedItem) {
            is RiderSelectorState.Me -> {
                updateTripEstimationParams(Rider.Me)
                mutableEvents.setEventValue(ScreenEvent.Dismiss)
            }

            is RiderSelectorState.SavedContact -> {
                bookForSomeOneElseAnalyticsProcessor.differentRiderSelected()
                // A saved contact is stored as Rider.SomeoneElse, which setHighlightsSelectedRider
                // turns back into a SavedContact the next time this view model is created.
                updateTripEstimationParams(
                    rider = Rider.SomeoneElse(
                        firstName = selectedItem.firstName,
                        lastName = selectedItem.lastName,
                        phoneNumber = selectedItem.phone
                    )
                )
                mutableEvents.setEventValue(ScreenEvent.Dismiss)
            }

            // No rider is written and the screen stays open; confirming only asks for contacts
            // permission again.
            RiderSelectorState.SomeoneElse -> {
                mutableEvents.setEventValue(ScreenEvent.ContactsPermission)
            }

            null -> Unit
        }
    }

    fun onRiderSelected(item: RiderSelectorState) {
        // The selection changes even for SomeoneElse, so confirming afterwards repeats the
        // permission request rather than writing a rider.
        uiState = uiState.copy(selectedItem = item)
        if (item is RiderSelectorState.SomeoneElse) {
            bookForSomeOneElseAnalyticsProcessor.someoneElseClicked()
            mutableEvents.setEventValue(ScreenEvent.ContactsPermission)
        }
    }

    fun onAddRiderClicked() {
        // Sent to the main view state holder, not through this screen's events.
        mainViewStateHolder.sendEvent(TripEvent.OnContactPermissionGranted)
    }

    private fun setHighlightsSelectedRider() {
        viewModelScope.launch {
            when (val selectedRider = getTripEstimationParamsUseCase.getTripEstimationParams().rider) {
                is Rider.Me -> {
                    // A missing phone number falls back to an empty string, the same fallback the
                    // list build uses.
                    val mePhoneNumber = getUserPhoneUseCase() ?: ""
                    setupUiState(
                        selectedItem = RiderSelectorState.Me(mePhoneNumber)
                    )
                }

                is Rider.SomeoneElse -> {
                    setupUiState(
                        selectedItem = RiderSelectorState.SavedContact(
                            firstName = selectedRider.firstName,
                            lastName = selectedRider.lastName,
                            phone = selectedRider.phoneNumber
                        )
                    )
                }
            }
        }
    }

    private fun setupUiState(selectedItem: RiderSelectorState) {
        // mapLatest cancels an unfinished rebuild when the saved contacts emit again, so only the
        // newest list is written to uiState. Each call replaces the previous collection in
        // viewModelScope.
        savedContactsJob?.cancel()
        uiState = uiState.copy(selectedItem = selectedItem)
        // For example, with two saved contacts the list holds four items: Me first, then the two
        // contacts in flow order, then SomeoneElse last.
        savedContactsJob = getSavedContactsUseCase().mapLatest { savedContacts ->
            val mePhoneNumber = getUserPhoneUseCase() ?: ""

            val savedContactsList = savedContacts.map {
                RiderSelectorState.SavedContact(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    phone = it.phoneNumber
                )
            }

            val riders = listOf(RiderSelectorState.Me(mePhoneNumber)) +
                    savedContactsList +
                    listOf(RiderSelectorState.SomeoneElse)

            uiState = uiState.copy(items = riders)
        }.launchIn(viewModelScope)
    }

    private fun observeAddedContact() {
        viewModelScope.launch {
            addRiderUIStateHolder.events.collect(object: FlowCollector<ContactPickerAction> {
                override suspend fun emit(value: ContactPickerAction) {
                    // Other contact picker actions are ignored.
                    if (value is ContactPickerAction.NewContactAdded) {
                        setupUiState(
                            selectedItem = RiderSelectorState.SavedContact(
                                firstName = value.contact.firstName,
                                lastName = value.contact.lastName,
                                phone = value.contact.phoneNumber
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Reads the current params and writes them back with only rider replaced, so the other
     * estimation fields keep their values.
     */
    private fun updateTripEstimationParams(rider: Rider) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(rider = rider)
        )
    }
}
