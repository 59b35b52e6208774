/*
 * Holds the currently chosen address as a state flow and fills it from the device location. It
 * runs a location-permission flow through an issue dashboard under the "gps" key, checks the
 * location settings and reads the last fused location. It then reverse-geocodes that location and
 * emits either an ACTUAL address or an ERROR address. Three permission ticket types get composable
 * screens whose buttons call back into requestPermission, openAppSettings or startResolution. The
 * fields trackingJob, gpsPending and resolution are shared between the tracking coroutine, address
 * selection and the ticket handlers. A run goes startTrackingLocation, then getLastLocation,
 * getLocationName and getDetailedAddress.
 */
package com.melrivo.express_common.data

import unnamed.findActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.repo.awaitResource
import com.melrivo.express_common.ui.common.EmptyStateNoGps
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.home.data.local.LocationProvider as LocationSource
import com.melrivo.home.data.local.model.Location2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationProvider(
    private val locale: ExpressLocale,
    private val dashboard: IssueDashboard,
    private val dispatcher: PermissionDispatcher,
    private val context: Context,
    private val externalScope: CoroutineScope,
) {
    /**
     * Starts as a SEARCH address with no location; uiState exposes it read-only.
     */
    private val mutableState = MutableStateFlow(Address2(AddressType.SEARCH))
    val uiState: StateFlow<Address2> = mutableState
    val locationSource: LocationSource = object : LocationSource {
        // Reads uiState at each call, so callers get the coordinates of whatever address is
        // current at that moment, whether selected, tracked or an error.
        override fun getLocation(): Location2 = with(uiState.value) { Location2(lat, lng) }
    }

    /**
     * Stored by checkGPSSettings when a settings resolution was started and its response was not
     * -1; the gps_data rationale handlers start that resolution again.
     */
    private var resolution: ResolvableApiException? = null
    private var trackingJob: Job? = null
    /**
     * Set when an address is chosen while a permission ticket is open. It makes the permission
     * loop in getLastLocation stop and that call return Empty; the flag is cleared there and at
     * each tracking start.
     */
    private var gpsPending = false

    /**
     * Cancels tracking first so a late location result cannot overwrite the chosen address. It
     * then emits the address and, if the open gps ticket is a permission type, marks GPS as
     * pending and resolves that ticket.
     */
    suspend fun updateSelectedAddress(addressModel: Address2) {
        trackingJob?.cancel()
        mutableState.emit(addressModel)
        val ticket = dashboard.observeTickets("gps").value?.type ?: return
        if (!isPermissionTicket(ticket)) return

        gpsPending = true
        dashboard.resolveTicket("gps", ticket)
    }

    /**
     * Registers the ticket under "gps" with a screen built by TicketComposable for the same type.
     */
    private suspend fun addTicket(type: String) {
        dashboard.addTicket("gps", type) { TicketComposable(type)() }
    }

    fun isPermissionTicket(type: String): Boolean =
        type == "permission.location.rationale" || type == "permission.location.blocked" ||
            type == "permission.gps_data.rationale"

    /**
     * Asks for high-accuracy settings. Success gives true; any result that is neither Success nor
     * Error gives false. On RESOLUTION_REQUIRED it starts the system dialog and, for any response
     * other than -1, keeps the exception and adds a gps_data rationale ticket.
     */
    private suspend fun checkGPSSettings(activity: ComponentActivity): Boolean {
        val client = LocationServices.getSettingsClient(activity)
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val requestBuilder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val result = client.checkLocationSettings(requestBuilder.build()).awaitResource()
        if (result is Resource.Success) return true
        if (result !is Resource.Error) return false
        when ((result.throwable as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                val ex = result.throwable as ResolvableApiException
                val response = dispatcher.startResolution(activity, ex.resolution)
                if (response != -1) {
                    resolution = ex
                    addTicket("permission.gps_data.rationale")
                }
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                // Location settings are inadequate, and cannot be fixed here. Fix in Settings.
                Timber.w("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                return false
            }
        }
        // Reached after RESOLUTION_REQUIRED and for any status code not handled above.
        return true
    }

    /**
     * Returns an empty list when no Geocoder is present or the lookup throws. From TIRAMISU on,
     * the listener API is bridged into the coroutine with suspendCoroutine, and listener errors
     * also resume with an empty list. Older versions use the blocking call; both run on the IO
     * dispatcher.
     */
    private suspend fun getAddresses(latitude: Double, longitude: Double, maxResults: Int = 1): List<Address> =
        if (!Geocoder.isPresent()) emptyList() else try {
            Geocoder(context, locale.currentLocale).run {
                withContext(Dispatchers.IO) {
                    suspendCoroutine { cont ->
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                                getFromLocation(latitude, longitude, maxResults, object : Geocoder.GeocodeListener {
                                    override fun onGeocode(addresses: MutableList<Address>) = cont.resume(addresses)
                                    override fun onError(errorMessage: String?) {
                                        Timber.e(errorMessage)
                                        cont.resume(emptyList())
                                    }
                                })
                            else -> cont.resume(
                                @Suppress("DEPRECATION")
                                getFromLocation(latitude, longitude, maxResults).orEmpty()
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }

    suspend fun getCountryCode(latitude: Double, longitude: Double) =
        getAddresses(latitude, longitude).firstOrNull()?.countryCode

    /**
     * With no address found, both country and city are empty strings rather than null.
     */
    suspend fun getDetailedAddress(latitude: Double, longitude: Double) =
        getAddresses(latitude, longitude).firstOrNull().run {
            AddressDetails(
                country = this?.countryName.orEmpty(),
                city = this?.locality.orEmpty()
            )
        }

    /**
     * A null activity gives Failure at once. Otherwise a functional "permission.location" ticket
     * loops until the permission is granted, after which the settings are checked and their result
     * is not used, or until gpsPending is set. ABSENT_SIMPLE requests the permission and adds a
     * rationale ticket only if the status is still ABSENT_SIMPLE afterwards. Statuses not matched
     * above are polled every 250 ms.
     */
    suspend fun getLastLocation(activity: ComponentActivity?): Resource<Location> {
        activity ?: return Resource.Failure()
        try {
            dashboard.addFunctionalTicket("gps", "permission.location") {
                // Keep asking until the permission is granted or a GPS resolution is pending
                var awaitingPermission = true
                while (awaitingPermission) {
                    if (gpsPending) {
                        awaitingPermission = false
                    } else when (dispatcher.checkPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )) {
                        PermissionDispatcher.PermissionStatus2.GRANTED -> {
                            checkGPSSettings(activity)
                            awaitingPermission = false
                        }
                        PermissionDispatcher.PermissionStatus2.ABSENT_SIMPLE ->
                            if (requestPermission(activity, null) ==
                                PermissionDispatcher.PermissionStatus2.ABSENT_SIMPLE
                            ) addTicket("permission.location.rationale")
                        PermissionDispatcher.PermissionStatus2.ABSENT_RATIONALE ->
                            addTicket("permission.location.rationale")
                        PermissionDispatcher.PermissionStatus2.ABSENT_BLOCKED ->
                            addTicket("permission.location.blocked")
                        else -> delay(250)
                    }
                }
                dashboard.resolveTicket("gps", "permission.location")
            }
        } catch (e: Exception) {
            // Any failure in the permission flow still removes the functional ticket and yields
            // Empty, which the tracking job turns into an ERROR address.
            Timber.e(e)
            dashboard.resolveTicket("gps", "permission.location")
            return Resource.Empty()
        }
        // An address chosen during the permission flow ends this call without a location, and the
        // flag is reset.
        if (gpsPending) return Resource.Empty<Location>().also { gpsPending = false }

        val client = LocationServices.getFusedLocationProviderClient(activity)
        // If the first read is not Success, it waits 5 s and returns the second read as it is,
        // whatever its outcome.
        val temp = client.lastLocation.awaitResource()
        if (temp is Resource.Success) return temp
        delay(5_000)
        return client.lastLocation.awaitResource()
    }

    suspend fun getLocationName(location: Location): String? =
        getAddresses(location.latitude, location.longitude).let {
            if (it.isEmpty()) return null
            val builder = StringBuilder()
            with(it[0]) {
                return if (maxAddressLineIndex > 0) {
                    for (index in 0..maxAddressLineIndex) builder.append(getAddressLine(index))
                    builder.toString()
                } else getAddressLine(0)
            }
        }

    /**
     * Checks the same three types that isPermissionTicket accepts.
     */
    fun hasPermissionTickets() = dashboard.hasTicketOfType("gps", listOf(
        "permission.location.rationale", "permission.location.blocked", "permission.gps_data.rationale"
    ))

    /**
     * Requests coarse and fine location but returns only the first status, the coarse one.
     * ABSENT_BLOCKED replaces the given ticket with a blocked ticket. GRANTED resolves the given
     * ticket, and any other status leaves the tickets as they are.
     */
    private suspend fun requestPermission(
        activity: ComponentActivity,
        possibleTicket: String?,
    ): PermissionDispatcher.PermissionStatus2 =
        dispatcher.requestPermissions(activity,
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        )[0].also { status ->
            when {
                status == PermissionDispatcher.PermissionStatus2.ABSENT_BLOCKED -> {
                    possibleTicket?.let { dashboard.resolveTicket("gps", it) }
                    addTicket("permission.location.blocked")
                }
                possibleTicket != null && status == PermissionDispatcher.PermissionStatus2.GRANTED ->
                    dashboard.resolveTicket("gps", possibleTicket)
            }
        }

    /**
     * Handles a ticket by type: gps_data restarts the stored resolution and resolves the ticket
     * only on RESULT_OK; rationale asks for the permission again; blocked opens the app settings.
     * Any other type throws.
     */
    suspend fun resolveLocationTicket(activity: ComponentActivity, type: String) {
        when (type) {
            "permission.gps_data.rationale" -> dispatcher
                .startResolution(activity, resolution!!.resolution)
                .takeIf { it == Activity.RESULT_OK }
                ?.let { dashboard.resolveTicket("gps", type) }
            "permission.location.rationale" -> requestPermission(activity, type)
            "permission.location.blocked" -> openAppSettings(activity)
            else -> throw RuntimeException("Invalid ticket type")
        }
    }

    private suspend fun openAppSettings(activity: ComponentActivity) {
        // The observer is added before leaving the app, so that returning from the settings screen
        // resolves the blocked ticket.
        activity.lifecycle.addObserver(SettingsLifecycleObserver(activity))
        activity.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        })
    }

    fun startTrackingLocation(activity: ComponentActivity, forceRestart: Boolean = false) {
        // forceRestart cancels the running job unless the current address is SAVED. trackingJob is
        // not cleared when a job ends, so a later call without forceRestart launches nothing.
        if (forceRestart && uiState.value.type != AddressType.SAVED) {
            trackingJob?.cancel()
            trackingJob = null
        }
        if (trackingJob == null) {
            trackingJob = externalScope.launch {
                // Clears the pending flag and any leftover permission ticket before the permission
                // flow is asked for again.
                gpsPending = false
                dashboard.observeTickets("gps").value?.type?.let { type ->
                    if (isPermissionTicket(type)) dashboard.resolveTicket("gps", type)
                }

                val location = when (val response = getLastLocation(activity)) {
                    is Resource.Success -> response.data
                    else -> {
                        // The isActive check stops a cancelled job, for example one cancelled by
                        // updateSelectedAddress, from replacing the chosen address with ERROR.
                        if (isActive) mutableState.emit(Address2(AddressType.ERROR))
                        return@launch
                    }
                }

                val locationName = getLocationName(location)
                if (locationName.isNullOrBlank()) {
                    if (isActive) mutableState.emit(Address2(AddressType.ERROR))
                    return@launch
                }

                val details = getDetailedAddress(location.latitude, location.longitude)
                // Only a location that yields a non-blank name produces an ACTUAL address carrying
                // coordinates, name and country/city details.
                mutableState.emit(Address2(
                    type = AddressType.ACTUAL,
                    lat = location.latitude,
                    lng = location.longitude,
                    label = locationName,
                    details = details
                ))
            }
        }
    }

    /**
     * A newly added observer receives the lifecycle events up to the current state, including
     * ON_RESUME, so the paused flag makes it wait for an ON_PAUSE first. The next ON_RESUME, or
     * ON_DESTROY at any point, removes the observer and resolves the blocked ticket.
     */
    private inner class SettingsLifecycleObserver(private val activity: ComponentActivity) :
        LifecycleEventObserver {

        private var paused = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when {
                (event == Lifecycle.Event.ON_RESUME && paused) || event == Lifecycle.Event.ON_DESTROY -> {
                    activity.lifecycle.removeObserver(this)
                    // onStateChanged cannot suspend, so a Main-dispatcher scope is created to call
                    // the suspending resolveTicket.
                    CoroutineScope(Dispatchers.Main).launch {
                        dashboard.resolveTicket("gps", "permission.location.blocked")
                    }
                }
                event == Lifecycle.Event.ON_PAUSE -> paused = true
            }
        }
    }

    /**
     * Draws the same EmptyStateNoGps screen for each permission type, and the button action
     * matches that type. Work is launched in rememberCoroutineScope, so it is tied to the
     * composition; an unknown type throws during composition.
     */
    inner class TicketComposable(private val type: String) {
        @Composable
        operator fun invoke() {
            when (type) {
                "permission.location.rationale" -> {
                    val scope = rememberCoroutineScope()
                    val activity = LocalContext.current.findActivity()!!
                    EmptyStateNoGps(onButtonClick = {
                        scope.launch {
                            // Failures are logged so that a button click does not crash the
                            // screen, and the ticket stays open.
                            try { requestPermission(activity, type) } catch (e: Exception) { Timber.e(e) }
                        }
                    })
                }
                "permission.location.blocked" -> {
                    val scope = rememberCoroutineScope()
                    val activity = LocalContext.current.findActivity()!!
                    EmptyStateNoGps(onButtonClick = {
                        scope.launch {
                            openAppSettings(activity)
                        }
                    })
                }
                "permission.gps_data.rationale" -> {
                    val scope = rememberCoroutineScope()
                    val activity = LocalContext.current.findActivity()!!
                    EmptyStateNoGps(onButtonClick = {
                        scope.launch {
                            try {
                                val response = dispatcher
                                    .startResolution(activity, resolution!!.resolution)
                                // The ticket is removed only when the settings dialog returns
                                // RESULT_OK; any other result leaves it shown.
                                if (response == Activity.RESULT_OK)
                                    dashboard.resolveTicket("gps", type)
                            } catch (e: Exception) { Timber.e(e) }
                        }
                    })
                }
                else -> throw RuntimeException("Invalid ticket type")
            }
        }
    }
}
