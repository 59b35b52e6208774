/*
 * Backs an address-selection screen: it loads registered and recent locations when created, tracks
 * which selection step is shown, and finishes the hosting activity once an address is chosen or
 * selection is cancelled. Screen data is held in Compose State objects, while the location-issue
 * stream is exposed as LiveData. Step changes go through updateState, which drops the map-selected
 * address whenever the screen returns to SUMMARY. onBack first returns to SUMMARY and cancels only
 * from there. The device's current location is fetched through a LiveData remembered by the
 * composable that asks for it.
 */
package com.melrivo.express_address.presentation.view.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_address.domain.interactor.address.GetRecentLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.GetRegisteredLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.MergeLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.SaveToRecentUseCase
import com.melrivo.express_address.domain.model.address.MappedLocationsUseCaseParam
import com.melrivo.express_address.domain.model.address.SaveToRecentUseCaseParam
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse
import com.melrivo.express_common.utils.combineTransformLatest
import unnamed.findActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectAddressViewModel(
    private val locationProvider: LocationProvider,
    private val dashboard: IssueDashboard,
    private val saveToRecentUseCase: SaveToRecentUseCase,
    private val getRecentLocationsUseCase: GetRecentLocationsUseCase,
    private val getRegisteredLocationsUseCase: GetRegisteredLocationsUseCase,
    private val getMappedLocationsUseCase: MergeLocationsUseCase,
    private val account: AppRepository,
    private val expressServiceRepository: ExpressServiceRepository,
    private val analytics: AnalyticsTracker,
    private val melrivoExpressAddressInteractor: AddressInteractor
) : ViewModel() {

    /**
     * Set by selectForMap and reset to null by any updateState call with SUMMARY, so it is
     * non-null only while a non-summary step opened from the map is active.
     */
    var selectedAddress: Address2? = null
        private set

    private val mutableSelectionState = mutableStateOf(AddressSelectionState.SUMMARY)
    val selectionState: State<AddressSelectionState> = mutableSelectionState

    val hasPermissionTickets = mutableStateOf(false)
    /**
     * Either ticket stream emitting re-runs the block. Each time, it refreshes
     * hasPermissionTickets as a side effect and re-emits only the express_address value. The gps
     * value just triggers the refresh.
     */
    val issue = combineTransformLatest(
        dashboard.observeTickets("gps"),
        dashboard.observeTickets("express_address")
    ) { _, t2 ->
        hasPermissionTickets.value = locationProvider.hasPermissionTickets()
        // Eagerly starts collecting at once in viewModelScope, so hasPermissionTickets is kept
        // current even before anything observes issue; the value is null until the first emission.
        emit(t2)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null).asLiveData(viewModelScope.coroutineContext)


    /**
     * Written only by searchFor, just before the screen switches to TEXT_FOR_MAP_SEARCH.
     */
    var initialSearch: String = ""
        private set
    private val mutableRegisteredLocations: MutableState<Result<List<Address2>>> =
        mutableStateOf(Result.success(emptyList()))
    val registeredLocations: State<Result<List<Address2>>> = mutableRegisteredLocations

    private var mutableLoading: MutableState<Boolean> = mutableStateOf(false)
    val loading: State<Boolean> = mutableLoading

    private val mutableRecentLocations: MutableState<Result<List<Address2>>> =
        mutableStateOf(Result.success(emptyList()))
    val recentLocations: State<Result<List<Address2>>> = mutableRecentLocations

    init {
        viewModelScope.launch {
            mutableLoading.value = true
            val registeredLocations = getRegisteredLocationsUseCase()
            var recentLocations = getRecentLocationsUseCase()
            // The merge runs only when both loads succeed. If either fails, the recent result is
            // published unmerged, and a failure stays a failed Result.
            if (registeredLocations.isSuccess && recentLocations.isSuccess) {
                val merged =
                    getMappedLocationsUseCase.mergeLocations(
                        MappedLocationsUseCaseParam(
                            registeredLocations.getOrThrow().orEmpty(),
                            recentLocations.getOrThrow().orEmpty()
                        )
                    )
                recentLocations = merged
            }

            // map keeps a failure as a failure and turns a null success list into an empty list.
            mutableRegisteredLocations.value = registeredLocations.map { it.orEmpty() }
            mutableRecentLocations.value = recentLocations.map { it.orEmpty() }
            // The loading flag is cleared only at the end of this block, so an exception thrown by
            // a use case above would leave it true.
            mutableLoading.value = false
        }
    }

    /**
     * Entering SUMMARY by any route, including onBack, discards the address picked for the map.
     */
    fun updateState(newState: AddressSelectionState) {
        mutableSelectionState.value = newState
        if (newState == AddressSelectionState.SUMMARY)
            selectedAddress = null
    }

    fun resolveGpsIssue(context: Context) {
        viewModelScope.launch {
            try {
                // Reads the current gps ticket once instead of collecting. With no ticket, nothing
                // happens.
                val ticket = dashboard.observeTickets("gps").value
                if (ticket != null) {
                    // A context with no activity makes this throw. The catch below only logs it,
                    // so the call quietly does nothing.
                    val currentActivity = context.findActivity()!!
                    locationProvider.resolveLocationTicket(currentActivity, ticket.type)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }


    fun selectAddress(localContext: Context, model: Address2) {
        // A non-Activity context is ignored entirely: nothing is saved and nothing finishes.
        if (localContext is Activity) {
            viewModelScope.launch {
                melrivoExpressAddressInteractor.saveAddress(model)
                saveToRecentUseCase.saveToRecent(
                    SaveToRecentUseCaseParam(
                        model,
                        localContext
                    )
                )
                // Finishing comes after both save calls in the same coroutine, so the screen
                // closes only once they have returned.
                localContext.finish()
            }
        }
    }

    fun selectForMap(address: Address2) {
        selectedAddress = address
        updateState(AddressSelectionState.MAP_SEARCH)
    }

    fun searchFor(initial: String) {
        initialSearch = initial
        updateState(AddressSelectionState.TEXT_FOR_MAP_SEARCH)
    }


    /**
     * Tracking and the then callback both run only when ordering for someone else is enabled.
     * Otherwise then is never called.
     */
    fun trackAnalyticEventForSomeoneElse(
        event: AnalyticsEvent,
        params: HashMap<String, Any> = hashMapOf(),
        then: () -> Unit = {}
    ) {
        if (expressServiceRepository.observeOrderForSomeoneEnabled().value) {
            // Resolves to the imported top-level function of the same name, which takes a scope
            // and tracker, not to this method.
            trackAnalyticEventForSomeoneElse(
                viewModelScope,
                account::getCurrentCountryCode,
                event,
                analytics,
                params
            )
            then()
        }
    }

    /**
     * Back from any detail step returns to SUMMARY. Only back from SUMMARY clears the address and
     * closes the screen.
     */
    fun onBack(localContext: Context) {
        if (mutableSelectionState.value == AddressSelectionState.SUMMARY)
            cancelSelection(localContext)
        else
            updateState(AddressSelectionState.SUMMARY)
    }

    fun cancelSelection(localContext: Context) {
        if (localContext is Activity) {
            viewModelScope.launch {
                // The stored address is cleared before the activity finishes, so a cancelled
                // selection leaves no address behind.
                melrivoExpressAddressInteractor.clearAddress()
                localContext.finish()
            }
        }
    }

    @Composable
    fun currentLocationState(context: Context): State<Address2> {
        // remember keeps one LiveData per call site across recompositions, so the location lookup
        // runs once, not on every recomposition. The activity is resolved here and throws if the
        // context has none.
        val currentLocationFlow = remember {
            val activity = context.findActivity()!!
            liveData(viewModelScope.coroutineContext) {
                when (val location = locationProvider.getLastLocation(activity)) {
                    is Resource.Success -> {
                        val address = locationProvider.getLocationName(location.data)
                        // A null or blank place name is reported as ERROR even though coordinates
                        // were found.
                        if (address == null || address.isBlank())
                            emit(Address2(type = AddressType.ERROR))
                        else
                            emit(
                                Address2(
                                    type = AddressType.ACTUAL,
                                    lat = location.data.latitude,
                                    lng = location.data.longitude,
                                    address = address
                                )
                            )
                    }
                    else -> emit(Address2(type = AddressType.ERROR))
                }
            }
        }

        // SEARCH is shown until the lookup emits ACTUAL or ERROR.
        return currentLocationFlow.observeAsState(initial = Address2(type = AddressType.SEARCH))
    }
}
