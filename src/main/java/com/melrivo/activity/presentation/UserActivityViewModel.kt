/*
 * Holds the state for a user activity screen: active services, scheduled and paged trips, and
 * scheduled and paged orders, each exposed as a read-only StateFlow over a private mutable one.
 * Active services load once on creation. fetchUserActivities sends the chosen service's category
 * either to the trip loader or to the order loader. Each loader cancels its previous job,
 * optionally collects the scheduled list, then streams paged data. requestTripAgain turns a past
 * trip into a re-request route for the host listener.
 */
package com.melrivo.activity.presentation

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ActiveService
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.data.model.Order
import com.melrivo.activity.data.model.ServiceCategory
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.remote.ApiResult
import com.melrivo.activity.data.remote.ApiResult.LoadingResult
import com.melrivo.activity.domain.repository.ActivityRepository
import com.melrivo.activity.domain.repository.analytics.AnalyticsEvent
import com.melrivo.activity.util.featureflag.FeatureFlag
import com.melrivo.activity.util.featureflag.isFeatureEnabled
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class UserActivityViewModel(
    private val repository: ActivityRepository,
    private val melrivoUserActivity: MelrivoActivity
) : ViewModel() {

    /**
     * Starts as LoadingResult, so collectors see a loading state until the repository's first
     * emission.
     */
    private val _activeServicesFlow = MutableStateFlow<ApiResult<List<ActiveService>>>(LoadingResult)
    val activeServicesFlow: StateFlow<ApiResult<List<ActiveService>>> = _activeServicesFlow

    /**
     * Starts as empty PagingData and is replaced by each page snapshot from the running trips job.
     */
    private val _tripsPagingFlow = MutableStateFlow<PagingData<Trip>>(PagingData.empty())
    val tripsPagingFlow: StateFlow<PagingData<Trip>>
        get() = _tripsPagingFlow

    private val _tripsFlow = MutableStateFlow<ApiResult<List<Trip>>>(LoadingResult)
    val tripsFlow: StateFlow<ApiResult<List<Trip>>> = _tripsFlow

    private val _ordersPagingFlow = MutableStateFlow<PagingData<Order>>(PagingData.empty())
    val ordersPagingFlow: StateFlow<PagingData<Order>>
        get() = _ordersPagingFlow

    private val _ordersFlow = MutableStateFlow<ApiResult<List<Order>>>(LoadingResult)
    val ordersFlow: StateFlow<ApiResult<List<Order>>> = _ordersFlow

    /**
     * Kept so a new load can cancel the one still running and stale results stop writing into the
     * shared flows.
     */
    private var ordersJob: Job? = null
    private var tripsJob: Job? = null

    init {
        getActiveServices()
    }

    fun getActiveServices(){
        viewModelScope.launch {
            // Each repository emission overwrites the current value, so only the latest result is
            // exposed.
            repository.getActiveServices().collectLatest { apiResult ->
                _activeServicesFlow.value = apiResult
            }
        }
    }

    /**
     * Rides go to getTrips and Food, Market and Shop go to getOrders; any other category is
     * ignored.
     */
    fun fetchUserActivities(activeService: ActiveService, status: String = "all") {
        viewModelScope.launch {
            when (activeService.service) {
                ServiceCategory.Rides -> {
                    getTrips(status)
                }
                ServiceCategory.Food,
                ServiceCategory.Market,
                ServiceCategory.Shop -> {
                    // Emptied first so the previous category's orders are not shown while the new
                    // category loads.
                    clearOrdersState()
                    getOrders(status, activeService.service)
                }
                else -> {}
            }
        }

    }

    fun getOrders(status: String, category: ServiceCategory) {
        ordersJob?.cancel()
        ordersJob = viewModelScope.launch {
            // The match ignores case, so "All" also loads scheduled orders. collect suspends until
            // that flow completes, so paging begins only afterwards; with status "active" paging
            // starts at once.
            if(status.equals("all", true)) {
                repository.getScheduleOrders(category.name).collect { apiResult ->
                    _ordersFlow.value = apiResult
                }
            }
            repository.getPagedServices(status, category)
                .cachedIn(this).collect {
                    _ordersPagingFlow.value = it
                }
        }
    }

    fun getTrips(status: String) {
        // Only the paging flow is reset here; tripsFlow keeps its last scheduled result until a
        // new one arrives.
        _tripsPagingFlow.value = PagingData.empty()
        tripsJob?.cancel()
        tripsJob = viewModelScope.launch {
            if(status.equals("all", true)) {
                repository.getScheduleRides().collect { apiResult ->
                    _tripsFlow.value = apiResult
                }
            }
            repository.getPagedRides(status)
                .cachedIn(this).collect {
                    _tripsPagingFlow.value = it
                }
        }
    }
    /**
     * Sets both order flows back to their initial empty and loading values.
     */
    fun clearOrdersState() {
        _ordersPagingFlow.value = PagingData.empty()
        _ordersFlow.value= LoadingResult
    }

    fun isRerequestRiderEnabled(): Boolean {
        return FeatureFlag.RE_REQUEST_RIDER.isFeatureEnabled()
    }

    fun requestTripAgain(trip: Trip) {
        melrivoUserActivity.sendEvent(AnalyticsEvent.REQUEST_TRIP_AGAIN)
        // The analytics event is already sent, so it is recorded even when coordinates are missing
        // and nothing is routed.
        val pickupCoords = trip.pickupCoordinates ?: return
        val pickup = Location("pickup").apply {
            // Index 0 is read as longitude and index 1 as latitude.
            longitude = pickupCoords[0]
            latitude = pickupCoords[1]
        }
        val destCoords = trip.destinationCoordinates ?: return
        val destination = Location("destination").apply {
            longitude = destCoords[0]
            latitude = destCoords[1]
        }
        // Missing pickup or destination addresses are passed as empty strings.
        MelrivoActivity.getInstance().vtcActionListener.invoke(
            ActivityRoute.ReRequestRoute(
                pickUp = pickup,
                pickupAddress = trip.pickup ?: "",
                destination = destination,
                destinationAddress = trip.destination ?: "",
                paymentMethodCode = trip.paymentMethod,
                serviceId = trip.serviceId,
                serviceTypeId = trip.serviceTypeId,
                businessId = trip.businessId,
            )
        )
    }
}
