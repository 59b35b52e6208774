/*
 * Holds the dashboard screen's state and turns repository and use-case results into observable
 * state and one-shot UI events. On creation it initializes the feature-flag client and, when the
 * rooted-device gate allows, loads app state, the remote popup, device info and global data, which
 * then triggers the fidelity lookup. Later calls from the screen drive the location flow. Those
 * calls cover permission checks, pending redirects, last-known-location comparison and address
 * formatting, plus the saved-address list and its ordering. Two redirect and prompt flags sit in
 * the companion object, so every instance in the process shares them.
 */
package com.melrivo.dashboard.presentation.dashboard

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.account.address.ui.superapp.Result as AddressResult
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.remote.model.FidelityConfig
import com.melrivo.dashboard.data.remote.model.PopupAction
import com.melrivo.dashboard.data.remote.model.PopupData
import com.melrivo.dashboard.domain.model.Address2
import com.melrivo.dashboard.domain.model.AppState
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.domain.usecase.CheckIfRootedDeviceWarningRequiredUseCase
import com.melrivo.dashboard.domain.usecase.ClearCacheUseCase
import com.melrivo.dashboard.domain.usecase.InitLaunchDarklyUseCase
import com.melrivo.dashboard.domain.usecase.FidelityActivationUseCase
import com.melrivo.dashboard.domain.usecase.GetAppStateUseCase
import com.melrivo.dashboard.domain.usecase.GetDashboardUseCase
import com.melrivo.dashboard.domain.usecase.GetFormattedAddressUseCase
import com.melrivo.dashboard.domain.usecase.GetLoyaltyPointsUseCase
import com.melrivo.dashboard.domain.usecase.ClearDashboardCacheUseCase
import com.melrivo.dashboard.domain.usecase.GetServicesUseCase
import com.melrivo.dashboard.domain.util.isWithinOneMile
import com.melrivo.dashboard.presentation.location.LocationPermissionState
import com.melrivo.dashboard.presentation.location.LocationType
import com.melrivo.dashboard.util.SuperAppAddressHolder
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import com.melrivo.storage.location.model.Coordinates as LocationData
import com.melrivo.vtcservice.core.util.ConsumableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Long-lived work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
internal class DashboardViewModel(
    private val repository: DashboardRepository,
    private val getLocationInformationScreenStateUseCase: GetDashboardUseCase,
    private val fidelityActivationUseCase: FidelityActivationUseCase,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val sendDeviceDataUseCase: ClearDashboardCacheUseCase,
    private val getFormattedAddressUseCase: GetFormattedAddressUseCase,
    private val initLaunchDarklyUseCase: InitLaunchDarklyUseCase,
    private val checkIfRootedDeviceWarningRequiredUseCase: CheckIfRootedDeviceWarningRequiredUseCase,
    private val handleRootedDeviceWarningShownUseCase: ClearCacheUseCase,
    private val setupHomeProfileUseCase: GetServicesUseCase,
    val getLoyaltyPointsUseCase: GetLoyaltyPointsUseCase,
    app: Application
) : ViewModel() {

    // Cache location to avoid unnecessary updates
    private var lastLocation: LocationData? = null

    // Saved addresses management
    private val _savedAddresses = MutableStateFlow<List<UserAddress>?>(null)
    /**
     * Null means not loaded yet, a load error, or cleared by clearSavedAddresses; an empty list
     * means a successful load with no entries.
     */
    val savedAddresses: StateFlow<List<UserAddress>?> = _savedAddresses

    /**
     * Starts as CURRENT_LOCATION; setLocationType is the only writer.
     */
    private val _locationType = MutableStateFlow<LocationType>(LocationType.CURRENT_LOCATION)
    val locationType: StateFlow<LocationType> = _locationType

    // Home screen display status
    var isHomeDisplayed = true

    /**
     * Starts at tab index 0; setLocationTab stores any integer without bounds checking.
     */
    private val _locationTab = MutableLiveData(0)
    val locationTab: LiveData<Int> get() = _locationTab

    // Error message handler
    private val errorMessage = MutableLiveData<String>()

    private val _deepLink = MutableLiveData<Uri>()
    val deepLink: LiveData<Uri> get() = _deepLink

    // Events for UI reactions
    private val _addressChangedEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val addressChangedEvent: LiveData<ConsumableEvent<Unit>> get() = _addressChangedEvent

    private val _appUpdateEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val appUpdateEvent: LiveData<ConsumableEvent<Unit>> get() = _appUpdateEvent

    private val _rootWarningEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val rootWarningEvent: LiveData<ConsumableEvent<Unit>> get() = _rootWarningEvent

    // The location prompt's allow: the shell asks for the permission and the device's location
    private val _locationRequestEvent = MutableLiveData<ConsumableEvent<Unit>>()
    /**
     * Emitted only by onLocationPrompted, after the repository marks location as initialized.
     */
    val locationRequestEvent: LiveData<ConsumableEvent<Unit>> get() = _locationRequestEvent

    // Fidelity state
    private val _fidelityState = MutableStateFlow<FidelityConfig?>(null)
    /**
     * A StateFlow always has a value, so observers first get null, then the FidelityConfig once
     * isFidelityActivated completes.
     */
    val fidelityLiveData = _fidelityState.asLiveData()

    // App state
    private val _appStateFlow = MutableStateFlow<AppState?>(null)
    /**
     * Null until the first getAppState coroutine finishes.
     */
    val appStateFlow: StateFlow<AppState?> get() = _appStateFlow

    // Status of the current system (current address)
    private val addressState = MutableLiveData<Result<Address2>>(Result.Failure)

    // Status of the current system (remote popup)
    private val _popupState = MutableStateFlow<PopupData?>(null)

    /**
     * Read-only view; getPopupState publishes here only when the popup should be shown.
     */
    fun getPopupStateFlow(): StateFlow<PopupData?> = _popupState.asStateFlow()

    // Flag to avoid repeated redirects
    companion object {
        // These live in the companion object, not the instance, so they outlive a recreated
        // ViewModel and last for the whole process.
        private var isPendingRedirect = false
        // Once set, checkLocationPermission no longer emits the appUpdateEvent for a missing
        // permission for the rest of the process.
        private var isLocationPermissionPrompted = false
    }

    /**
     * Runs on creation, before the screen can call anything else.
     */
    init {
        setupLaunchDarkly(app)
        viewModelScope.launch(Dispatchers.IO) {
            if (!isAllowRootedDeviceAccess()) {
                // Cancels only this launched coroutine, so a blocked device skips all initial
                // loading below; the flag-client setup above was already started.
                cancel()
                return@launch
            }
            // Load initial data
            getAppState()
            // Suspends here, so the device info and global data calls wait until the popup
            // decision is made.
            getPopupState()
            repository.addDeviceInfo()
            repository.getGlobalAppData {
                // Fidelity is fetched only after the global app data callback fires.
                isFidelityActivated()
            }
        }
    }

    fun getAppState() {
        viewModelScope.launch {
            // Writing on the main dispatcher keeps updates ordered for collectors.
            _appStateFlow.value = getAppStateUseCase()
        }
    }

    fun showRootWarning() {
        _rootWarningEvent.value = ConsumableEvent(Unit)
    }

    fun getFormattedAddress() {
        viewModelScope.launch {
            // Each emission of the use-case flow replaces the address state, so observers see
            // every Failure or Success in turn.
            getFormattedAddressUseCase().collect {
                addressState.value = it
            }
        }
    }

    fun getAddressState(): LiveData<Result<Address2>> = addressState
    fun getErrorMessage(): LiveData<String> = errorMessage
    /**
     * Null unless the latest address state is a Success.
     */
    val currentFormattedAddress: String?
        get() {
            val currentState = getAddressState().value
            return if (currentState is Result.Success) {
                currentState.data.formattedAddress
            } else null
        }


    /**
     * Fetches remote data from the repository.
     */
    suspend fun getPopupState() {
        // Unauthenticated users get no popup and no state reset.
        if (!repository.isAuthenticated()) return
        val response = repository.sendAppVersionData()
        if (!response.isSuccess) {
            handleAppUpdateRejected()
            return
        }
        val data = response.getOrNull()
        // A null response body has a null command and lands here, as does any command other than
        // the two popup actions.
        if (data?.command != PopupAction.SHOW_POPUP && data?.command != PopupAction.SHOW_POPUP_QUIT) {
            handleAppUpdateRejected()
            return
        }
        // A SHOW_POPUP popup is shown only on the first run after an update; otherwise the state
        // is reset as if rejected.
        if (data?.command == PopupAction.SHOW_POPUP) {
            val isRequired = isAppUpdateRequired()
            if (isRequired) {
                _popupState.value = data
            } else {
                handleAppUpdateRejected()
            }
        } else {
            // SHOW_POPUP_QUIT is published without the first-run check.
            _popupState.value = data
        }
    }

    fun handleAppUpdateRejected() {
        // Runs on IO and is not awaited, so callers return before the reset is done.
        viewModelScope.launch(Dispatchers.IO) {
            // Handle the logic when the user rejects the update
            repository.resetAppState()
        }
    }

    fun checkLocationPermission() {
        // Granted emits the root-warning event; any other state takes the prompt branch below.
        if (getLocationInformationScreenStateUseCase() == LocationPermissionState.Granted){
            showRootWarning()
        } else {
            // If location permission is not allowed, handle this case
            if (!isLocationPermissionPrompted) {
                isLocationPermissionPrompted = true
                showAppUpdateEvent()
            }
        }
    }

    fun handlePendingRedirect() {
        // && binds tighter than ||, so this reads (pending and network) or (pending and developer
        // options and not emulator). Example: pending, offline, developer options on, real device:
        // the second group is true, so the update event fires.
        if (isPendingRedirect && repository.isNetworkConnected() || (isPendingRedirect && repository.isDeveloperOptionsEnabled() && !repository.isEmulatorDevice())) {
            showAppUpdateEvent()
        } else {
            // With no pending redirect, or when neither condition holds, falls through to the
            // location fetch path.
            checkLocationAndFetch()
        }
    }

    fun handleRootWarningDisplayed() {
        viewModelScope.launch {
            handleRootedDeviceWarningShownUseCase()
        }
    }

    fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Fire-and-forget on IO; the permission check below runs at once without waiting.
            sendDeviceDataUseCase()
        }
        checkLocationPermission()
    }

    /**
     * The root check is consulted only when the block-rooted-device flag is on. Otherwise access
     * is always allowed.
     */
    suspend fun isAllowRootedDeviceAccess(): Boolean {
        // With the flag off, the root check use case is never called.
        val shouldBlockRooted = FeatureFlagManager.isEnabled(FeatureFlag.BLOCK_ROOTED_DEVICE)
        if (!shouldBlockRooted) {
            return true
        }
        // A rooted result from the use case means access is denied.
        return !checkRootedDevice()
    }

    suspend fun isAppUpdateRequired(): Boolean {
        return repository.isFirstRunAfterUpdate()
    }

    fun isFidelityActivated() {
        viewModelScope.launch {
            // The use case's result, null included, overwrites the previous fidelity value.
            val result = fidelityActivationUseCase()
            _fidelityState.value = result
        }
    }

    /**
     * Also true after any later Failure emitted by the formatted-address flow, not only before
     * loading.
     */
    fun isAddressListEmpty(): Boolean {
        // True while the address state is still in its initial state
        return getAddressState().value is Result.Failure
    }

    val isPermissionGranted: Boolean
        get() = repository.isEmulator

    val isLocationEnabled: Boolean
        get() = repository.isLocationProvided

    suspend fun checkRootedDevice(): Boolean {
        // Check if the rooted device warning is required
        return checkIfRootedDeviceWarningRequiredUseCase()
    }

    /**
     * Retrieves all saved user addresses from global storage.
     */
    fun loadUserSavedAddresses() {
        // The address service instance is required here, so it must be set up before this is
        // called.
        viewModelScope.launch {
            val addressService = MelrivoAddress.requireInstance()
            addressService.getUnifiedUserAddresses { result ->
                when (result) {
                    is AddressResult.Success -> sortAndPublishAddresses(result.data)
                    is AddressResult.Error -> _savedAddresses.value = null
                    else -> {}
                }
            }
        }
    }

    fun clearLocation() {
        repository.clearLocation()
        // Clearing the stored location is followed by the same event that redirect handling uses.
        showAppUpdateEvent()
    }

    fun setDeepLink(link: Uri) {
        _deepLink.value = link
    }

    fun onFetchData() {
        // Runs on the main dispatcher, so the event and lastLocation updates happen on one thread.
        viewModelScope.launch {
            if (isAllowRootedDeviceAccess()) {
                // Runs before the location read, so a pending redirect can reset the location type
                // and clear the cached location first.
                handlePendingLocation()
                val currentLocation = repository.getLastKnownLocation()
                // The first call always counts as a change because lastLocation starts null; later
                // calls react only when isWithinOneMile says the new point is outside one mile of
                // the cached one.
                if (lastLocation == null || !currentLocation.isWithinOneMile(lastLocation)) {
                    _addressChangedEvent.value = ConsumableEvent(Unit)
                    // The cache updates only on a change, so small moves are measured against the
                    // last accepted point, not the latest reading.
                    lastLocation = currentLocation
                    // Starts a fresh address collection for the new location.
                    getFormattedAddress()
                }
            } else {
                // Ends this coroutine when the rooted-device gate blocks access.
                cancel()
            }
        }
    }

    fun setLocationTab(i: Int) {
        _locationTab.value = i
    }

    fun checkLocationAndFetch() {
        // Only the Denied state triggers a fetch here; every other state does nothing.
        if (getLocationInformationScreenStateUseCase() == LocationPermissionState.Denied) {
            // Handle location retrieval
            onFetchData()
        }
    }

    /**
     * Sets up home screen profile data.
     */
    fun setupHomeProfile() {
        setupHomeProfileUseCase()
    }

    fun saveLocation(location: LocationData) {
        repository.saveLocation(location)
    }

    fun showAppUpdateEvent() {
        _appUpdateEvent.value = ConsumableEvent(Unit)
    }

    /**
     * Clears all saved addresses from the StateFlow.
     */
    fun clearSavedAddresses() {
        _savedAddresses.value = null
    }

    /**
     * Sets the pending redirect status.
     */
    fun setPendingRedirect(status: Boolean) {
        isPendingRedirect = status
    }

    /**
     * Sets up analytics APIs with user profile data.
     */
    fun setupAnalyticsAPIs() {
        viewModelScope.launch {
            val setupAnalytics = MelrivoDashboard.getInstance().analyticsSetupListener
            // The profile is loaded inside the coroutine and handed to the listener registered on
            // the dashboard singleton.
            setupAnalytics.invoke(repository.getProfile())
        }
    }

    /**
     * Initializes LaunchDarkly using the provided application context.
     */
    fun setupLaunchDarkly(app: Application) {
        viewModelScope.launch {
            initLaunchDarklyUseCase(app)
        }
    }

    fun onLocationPrompted() {
        // The repository is marked first, so the initialized state is already saved when the shell
        // reacts to the event.
        repository.setLocationInitialized()
        _locationRequestEvent.value = ConsumableEvent(Unit)
    }

    /**
     * Clears the saved location, then checks location and fetches.
     */
    fun onLocationReset() {
        repository.clearLocation()
        // Runs the same Denied-gated fetch as checkLocationAndFetch, with the stored location
        // already cleared.
        checkLocationAndFetch() // Recharge le dashboard
    }

    /**
     * Sorts and publishes the list of addresses.
     */
    private fun sortAndPublishAddresses(addresses: List<UserAddress>) {
        // compareBy on a Boolean puts false before true, so each key pulls matching entries
        // forward, and sortedWith keeps the input order among ties. Example: [Work, Home, Other]
        // where Other is the selected address sorts to [Other, Home, Work].
        val sorted = addresses.sortedWith(
            compareBy<UserAddress> {
                // 1️⃣ Selected address first
                it.id != (SuperAppAddressHolder.address?.id ?: "")
            }.then(
                // 2️⃣ Home second
                compareBy<UserAddress> { it.type != AddressType.Home }
            ).then(
                // 3️⃣ Work third
                compareBy<UserAddress> { it.type != AddressType.Work }
            )
            // 4️⃣ Other = remaining
        )

        _savedAddresses.value = sorted
    }

    /**
     * Sets the current location type.
     */
    fun setLocationType(type: LocationType) {
        // Manual and current location both drop the selected saved address; any other type keeps
        // it.
        if (type == LocationType.MANUAL_LOCATION || type == LocationType.CURRENT_LOCATION) {
            SuperAppAddressHolder.address = null
        }
        _locationType.value = type
    }

    fun getUserAddress() = repository.getDeviceLanguage()

    /**
     * Handles pending location if necessary.
     */
    private fun handlePendingLocation() {
        // Every branch that finds the flag set also clears it, so a pending redirect is consumed
        // once. The location is reset only when the network is up and a location is stored.
        if (isPendingRedirect && repository.isNetworkConnected() && repository.getLocation() != null) {
            setPendingRedirect(false)
            resetToCurrentLocation()
        } else if (isPendingRedirect) {
            setPendingRedirect(false)
        }
    }

    /**
     * Resets the location type to current location and clears the location cache.
     */
    fun resetToCurrentLocation() {
        // Setting the type first also clears the selected saved address, then the stored location
        // is removed.
        setLocationType(LocationType.CURRENT_LOCATION)
        repository.clearLocation()
    }
}
