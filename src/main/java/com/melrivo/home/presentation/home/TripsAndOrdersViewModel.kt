/*
 * Holds the list of ongoing trips and deliveries shown on the home widget and handles taps on
 * them. On creation it starts two collectors that both write _activityState: one maps each
 * non-null activity from the use case (cancelled orders removed) into rides followed by orders,
 * once the repository confirms authentication; the other drops items whose event the repository
 * reports as timed out. The index-based accessors read that same list, so indexes must come from
 * the current state. Calling a driver needs registerPermissionLauncher first, because callPhone
 * may request the permission and the grant callback runs the stored actionCall.
 */
package com.melrivo.home.presentation.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.home.DrawableRes
import com.melrivo.home.HomeModule
import com.melrivo.home.common.utils.OngoingActivityTracker
import com.melrivo.home.data.remote.model.ActivityDTO
import com.melrivo.home.domain.mappers.filterCancelledOrders
import com.melrivo.home.domain.mappers.toOrderModel
import com.melrivo.home.domain.mappers.toRideModel
import com.melrivo.home.domain.model.TripAndOrderUIState
import com.melrivo.home.domain.model.TripsAndOrdersWidgetUIState
import com.melrivo.home.domain.repository.HomeContentRepository
import com.melrivo.home.domain.usecase.ObserveHomeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class TripsAndOrdersViewModel(
    private val homeContentRepository: HomeContentRepository,
    private val getActivityUseCase: ObserveHomeUseCase
) : ViewModel() {

    private val _activityState = MutableStateFlow(TripsAndOrdersWidgetUIState())
    val activityState: StateFlow<TripsAndOrdersWidgetUIState> = _activityState.asStateFlow()

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var actionCall: () -> Unit
    private val _isVisibleFlow = MutableStateFlow(true)
    /**
     * Returns the mutable flow itself, so callers can change visibility directly.
     */
    fun getVisibilityFlow() = _isVisibleFlow
    private var hasManyItems = false

    init {
        observeOngoingEventsTimer()
        fetchActivity()
    }

    /**
     * Trips are kept in full while deliveries are capped at 4 when any trip exists and 5
     * otherwise; for example 2 trips and 6 deliveries give a list of 2 + 4 = 6 items, and
     * hasManyItems becomes true because 8 > 5.
     */
    private fun mapToActivityState(activity: ActivityDTO): TripsAndOrdersWidgetUIState {
        val rides = activity.trips?.map {
            it.toRideModel()
        }
        val orders = activity.deliveries?.take(
            getMaxVisibleItems(rides.isNullOrEmpty().not())
        )?.map {
            it.toOrderModel()
        }

        // Counts the uncapped sizes, so it reports overflow even when deliveries were trimmed; it
        // is reset on every mapped emission.
        hasManyItems =
            activity.trips.orEmpty().size + activity.deliveries.orEmpty().size > 5

        val combinedList = mutableListOf<TripAndOrderUIState>()
        rides?.let { combinedList.addAll(it) }
        orders?.let { combinedList.addAll(it) }

        return TripsAndOrdersWidgetUIState(tripsAndOrders = combinedList.toList())
    }

    fun hasItems(): Boolean = getItemCount() > 0

    fun getItemCount(): Int = activityState.value.tripsAndOrders.size

    fun getHasManyItems(): Boolean {
        return hasManyItems
    }

    fun getMaxVisibleItems(isContainTripEvent: Boolean): Int {
        return if (isContainTripEvent) 4 else 5
    }

    /**
     * Phone items get the phone icon in the branded tint on white, others the arrow tinted white
     * on transparent; an index outside the current list throws.
     */
    fun getItemIconInfo(itemIndex: Int): Triple<Int, ColorFilter, Color>? {
        val cardItem = activityState.value.tripsAndOrders[itemIndex]
        return if (!cardItem.showPhone) {
            Triple(
                DrawableRes.ic_branded_arrow,
                ColorFilter.tint(Color.White),
                Color.Transparent
            )
        } else if (cardItem.showPhone) {
            Triple(
                DrawableRes.ic_home_phone,
                ColorFilter.tint(Color(0xFFFB2576)),
                Color.White
            )
        } else null
    }

    /**
     * Items with a phone number are tracked and dialled instead of opening their details.
     */
    fun onItemClick(index: Int, context: Context) {
        val ongoing = activityState.value.tripsAndOrders[index]
        if (ongoing.showPhone) {
            OngoingActivityTracker.trackCallToDriver(ongoing.activityType, ongoing.storeType)
            callPhone(context, ongoing.phone)
        } else {
            openItemDetails(index, context)
        }
    }

    /**
     * A null status is passed as an empty string; if no onServiceClick handler is set, only the
     * tracking call happens.
     */
    fun openItemDetails(index: Int, context: Context) {
        val ongoing = activityState.value.tripsAndOrders[index]
        OngoingActivityTracker.trackOngoingPressed(ongoing.activityType, ongoing.storeType)
        HomeModule.requireInstance().onServiceClick?.invoke(
            context,
            ongoing.activityType,
            ongoing.id,
            ongoing.status.orEmpty()
        )
    }

    /**
     * When not authenticated nothing is collected and the state keeps its current value.
     */
    fun fetchActivity() {
        viewModelScope.launch {
            if (homeContentRepository.checkAuthentication()) {
                getActivityUseCase()
                    .filterNotNull()
                    .map { it.filterCancelledOrders() }
                    .map { mapToActivityState(it) }
                    .catch { ex -> Timber.d(ex.message) }.stateIn(
                        viewModelScope,
                        SharingStarted.WhileSubscribed(5000),
                        TripsAndOrdersWidgetUIState.EMPTY
                    ).collectLatest { _activityState.value = it }
            }
        }
    }

    private fun observeOngoingEventsTimer() {
        viewModelScope.launch {
            // Drops the items whose ongoing event has timed out
            homeContentRepository.observeOngoingEvents().collectLatest { timedOutEventId ->
                val currentItems = _activityState.value.tripsAndOrders
                // If no item has that id the list is unchanged; a later emission from
                // fetchActivity replaces the whole list.
                val updatedItems = currentItems.filter { it.id != timedOutEventId }

                _activityState.value = _activityState.value.copy(
                    tripsAndOrders = updatedItems
                )
            }
        }
    }

    /**
     * Must be called while the fragment can still register for results; the launcher is
     * unregistered when this ViewModel is cleared.
     */
    fun registerPermissionLauncher(fragment: Fragment) {
        requestPermissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    actionCall()
                }
            }

        addCloseable {
            requestPermissionLauncher.unregister()
        }
    }

    private fun callPhone(context: Context, phone: String) {
        val packageManager = context.packageManager
        // Without telephony the tap does nothing.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return
        }

        val appContext = context.applicationContext
        // Stored so the permission callback can place the call after the user grants it; the
        // application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the call is
        // skipped if no app handles it.
        actionCall = {
            val dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (dialIntent.resolveActivity(appContext.packageManager) != null) {
                appContext.startActivity(dialIntent)
            }
        }

        when (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)) {
            PackageManager.PERMISSION_GRANTED -> {
                actionCall()
            }

            else -> {
                // Throws if registerPermissionLauncher was never called, since the launcher is
                // lateinit.
                requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            }
        }
    }

    fun runPendingAction() {
        // Does nothing when no onRetry handler is set.
        HomeModule.requireInstance().onRetry?.invoke()
    }

}
