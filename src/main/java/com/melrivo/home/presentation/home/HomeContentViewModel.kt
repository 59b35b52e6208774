/*
 * Runs a home screen's state: fetchData collects UI states from the config use case and folds each
 * into the HomeContentUIState held in _state. A Success state also starts getBalance, which reads
 * the wallet balance again whenever _lastRefreshTime changes; refreshIfLoaded changes it. Whether
 * the balance is shown is a boolean in a preferences DataStore: init starts reading it into
 * _balanceVisible, and onWalletBalanceVisibilityClick flips it. Clicks and state changes send
 * analytics events and context callbacks to the object from requireInstance() and set its
 * refreshEnabled and fetchEnabled flags. The widget lookups read whatever data _state last holds.
 */
package com.melrivo.home.presentation.home

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.home.HomeModule.Companion.requireInstance
import com.melrivo.home.data.remote.model.DarkStoreDto
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.COUNTRY_NOT_SUPPORTED_DISPLAYED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.LOCATION_SERVICES_DISABLED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.MELRIVO_HOME_SCREEN_DISPLAYED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.NO_INTERNET_CONNECTION
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.ON_CLICK_ON_FOOD_SERVICE
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.ON_CLICK_ON_MARKET_SERVICE
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.ON_CLICK_ON_RIDE_SERVICE
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.SA_HOME_SCREEN_ERROR_VIEWED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_HIDE_BALANCE
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_UNHIDE_BALANCE
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_WIDGET_DISPLAYED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_WIDGET_P2P_PRESSED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_WIDGET_PRESSED
import com.melrivo.home.domain.analytics.events.AnalyticsEvent.WALLET_WIDGET_TOP_UP_PRESSED
import com.melrivo.home.domain.model.ErrorType2
import com.melrivo.home.domain.model.HomeContentUIState
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.UiState
import com.melrivo.home.domain.model.WalletWidgetUIState
import com.melrivo.home.domain.repository.HomeContentRepository
import com.melrivo.home.domain.usecase.GetDataStoreUseCase
import com.melrivo.home.domain.usecase.GetHomeScreenConfigUseCase
import com.melrivo.home.domain.usecase.GetLocalDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.booleanPreferencesKey
import timber.log.Timber

/** Whether the wallet widget shows the balance (home_settings DataStore). */
private val BALANCE_VISIBLE = booleanPreferencesKey("balance_visible")

/**
 * getBalanceUseCase supplies the amount, currency and registered values that getBalance copies
 * into the wallet widget state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeContentViewModel(
    private val homeContentRepository: HomeContentRepository,
    private val getHomeScreenConfigUseCase: GetHomeScreenConfigUseCase,
    private val getBalanceUseCase: GetLocalDataUseCase,
    private val getDataStoreUseCase: GetDataStoreUseCase,
) : ViewModel() {

    // Only fetchData and refreshIfLoaded write this state; an Error keeps the last loaded data.
    private val _state = MutableStateFlow(HomeContentUIState())

    val state: StateFlow<HomeContentUIState> = _state.asStateFlow()

    // Acts as a trigger for getBalance's pipeline: each new value causes a fresh balance read. A
    // StateFlow drops a value equal to its current one, so two refreshes in the same millisecond
    // give one read.
    private val _lastRefreshTime = MutableStateFlow(System.currentTimeMillis())

    // Stays EMPTY until an authenticated balance read emits; each Success in fetchData also
    // patches transferActive here.
    private val _walletState = MutableStateFlow(WalletWidgetUIState.EMPTY)
    val walletState: StateFlow<WalletWidgetUIState> = _walletState.asStateFlow()

    // Starts false even though a missing DataStore key means visible, so the balance reads as
    // hidden until the first DataStore read lands.
    private val _balanceVisible = MutableStateFlow(false)
    val balanceVisibleFlow: StateFlow<Boolean> = _balanceVisible.asStateFlow()

    // The single running balance collection; getBalance cancels it before launching a new one, so
    // there is at most one at a time.
    private var balanceJob: Job? = null

    init {
        fetchBalanceVisibility()
    }

    fun isNetworkAvailable() = homeContentRepository.isNetworkAvailable()

    fun onLocationServicesDisabled() {
        requireInstance().trackEvent(name = LOCATION_SERVICES_DISABLED)
    }

    // An empty widget list is treated as an unsupported country: refresh is turned back on and the
    // event is logged; non-empty data does nothing here.
    fun handleSuccess(successState: UiState.Success) {
        if (successState.data.isEmpty()) {
            requireInstance().refreshEnabled = true
            requireInstance().trackEvent(name = COUNTRY_NOT_SUPPORTED_DISPLAYED)
        }
    }

    // Platform codes other than the three below send no event; a null name is sent as an empty
    // "Service" property.
    fun onPlatformClick(platform: String, name: String?) {
        when (platform) {
            "MELRIVO_VTC" -> trackEvent(
                event = ON_CLICK_ON_RIDE_SERVICE,
                properties = mapOf("Service" to (name ?: ""))
            )

            "MELRIVO_MARKET" -> trackEvent(
                event = ON_CLICK_ON_MARKET_SERVICE,
                properties = mapOf("Service" to (name ?: ""))
            )

            "MELRIVO_EXPRESS" -> trackEvent(
                event = ON_CLICK_ON_FOOD_SERVICE,
                properties = mapOf("Service" to (name ?: ""))
            )
        }
    }

    // Reading and writing inside one edit block keeps the toggle atomic. A missing key counts as
    // visible, so the first tap stores false and logs WALLET_HIDE_BALANCE.
    fun onWalletBalanceVisibilityClick(view: View) {
        viewModelScope.launch {
            getDataStoreUseCase.getDataStore().edit { preferences ->
                // Balance is visible unless the user has hidden it
                val isVisible = preferences[BALANCE_VISIBLE] ?: true
                if (isVisible)
                    trackEvent(event = WALLET_HIDE_BALANCE)
                else
                    trackEvent(event = WALLET_UNHIDE_BALANCE)
                // This write reaches the data flow collected in fetchBalanceVisibility, which then
                // updates _balanceVisible.
                preferences[BALANCE_VISIBLE] = !isVisible
            }
        }
    }

    fun onWalletWidgetClick(view: View) {
        requireInstance().onContextDismissed.invoke(view.context)
        trackEvent(event = WALLET_WIDGET_PRESSED)
    }

    // The callbacks here and below are called with ?.invoke, so if one is null only the analytics
    // event (if any) is sent.
    fun onComingSoonClick(view: View) {
        requireInstance().onContextOpened?.invoke(view.context)
    }

    fun onWalletP2pClick(view: View) {
        requireInstance().onContextRefresh?.invoke(view.context)
        trackEvent(event = WALLET_WIDGET_P2P_PRESSED)
    }

    fun onWalletTopUpClick(view: View) {
        requireInstance().onContextClosed?.invoke(view.context)
        trackEvent(event = WALLET_WIDGET_TOP_UP_PRESSED)
    }

    // Only NO_INTERNET_ERROR gets its own event; every other error type is logged as
    // SA_HOME_SCREEN_ERROR_VIEWED.
    fun handleError(errorState: UiState.Error) {
        if (errorState.errorType == ErrorType2.NO_INTERNET_ERROR) {
            requireInstance().trackEvent(name = NO_INTERNET_CONNECTION)
        } else {
            requireInstance().trackEvent(name = SA_HOME_SCREEN_ERROR_VIEWED)
        }
    }

    // Does nothing before data loads or when the list is empty. Otherwise the new timestamp makes
    // a running getBalance pipeline read again, and the state is set back to success with the same
    // data.
    fun refreshIfLoaded() {
        if (!state.value.data.isNullOrEmpty()) {
            _lastRefreshTime.value = System.currentTimeMillis()
            _state.value =
                _state.value.copy(success = true, loading = false, error = null, data = _state.value.data)
        }
    }

    fun trackHomeScreen() {
        trackEvent(event = MELRIVO_HOME_SCREEN_DISPLAYED)
    }

    fun trackEvent(event: AnalyticsEvent, properties: Map<String, String>? = null) {
        requireInstance().trackEvent(name = event, properties = properties)
    }

    // Errors from the DataStore are logged and end the collection, leaving the last value in
    // _balanceVisible. The stateIn flow stays active because collectLatest subscribes to it for
    // the life of viewModelScope.
    private fun fetchBalanceVisibility() {
        viewModelScope.launch {
            getDataStoreUseCase.getDataStore().data
                .map { it[BALANCE_VISIBLE] ?: true }
                .catch { error -> Timber.d(error.message) }
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = false
                ).collectLatest {
                    _balanceVisible.value = it
                }
        }
    }

    // Each call starts its own collection in viewModelScope. Idle shows loading, Success stores
    // the widgets and starts the balance, and Error stores the error type. An exception from the
    // use case flow is logged and ends that collection.
    fun fetchData(inlineServiceRatio: Float) {
        viewModelScope.launch {
            getHomeScreenConfigUseCase
                .invoke(inlineServiceRatio)
                .catch { error -> Timber.d(error.message) }
                .collect { uiState ->
                    when (uiState) {
                        is UiState.Idle -> {
                            // Idle allows fetching but not refreshing while loading.
                            requireInstance().refreshEnabled = false
                            requireInstance().fetchEnabled = true
                            _state.value = _state.value.copy(error = null, loading = true, success = false)
                        }

                        is UiState.Success -> {
                            // The loaded wallet widget's version picks the wallet that its taps
                            // open and whose balance is read below.
                            uiState.data.filterIsInstance<HomeWidget.WalletWidget>().firstOrNull()?.walletVersion
                                ?.let { requireInstance().updateWalletVersion(it) }
                            // Called on every Success emission, and each call replaces the
                            // previous balance collection in viewModelScope.
                            getBalance()
                            // Flags are cleared before handleSuccess so that an empty list ends
                            // with refreshEnabled set to true.
                            requireInstance().refreshEnabled = false
                            requireInstance().fetchEnabled = false
                            handleSuccess(uiState)
                            _state.value = _state.value.copy(
                                success = true, loading = false, error = null, data = uiState.data
                            )
                            // transferActive() reads state.value, so it must run after the
                            // assignment above to see the newly loaded wallet widget.
                            _walletState.value = _walletState.value.copy(transferActive = transferActive())
                        }

                        is UiState.Error -> {
                            requireInstance().refreshEnabled = false
                            requireInstance().fetchEnabled = false
                            handleError(uiState)
                            // Loading and success are cleared, but data is left as it was, so the
                            // widget lookups still see the previous list while success is false.
                            _state.value = _state.value.copy(loading = false, success = false, error = uiState.errorType)
                        }
                    }
                    // Runs after every emission from any of the three branches, once _state
                    // already holds the new value.
                    requireInstance().onUpdated?.invoke()
                }
        }
    }

    // Runs on Dispatchers.IO. If checkAuthentication() is false, the job ends and the wallet state
    // keeps its last value. mapLatest cancels an unfinished read when a newer refresh time
    // arrives, and a null balance becomes EMPTY.
    fun getBalance() {
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(Dispatchers.IO) {
            if (homeContentRepository.checkAuthentication()) {
                _lastRefreshTime
                    .mapLatest { getBalanceUseCase.invoke() }
                    .transformLatest { balance ->
                        if (balance != null) {
                            emit(
                                WalletWidgetUIState(
                                    amount = balance.amount,
                                    currency = balance.currency,
                                    registered = balance.registered,
                                    transferActive = transferActive(),
                                )
                            )
                        } else {
                            emit(
                                WalletWidgetUIState.EMPTY
                            )
                        }
                        // Sent after every emission, empty or not, so each refresh logs the widget
                        // as displayed again.
                        trackEvent(event = WALLET_WIDGET_DISPLAYED)
                    }
                    .catch { error -> Timber.d(error.message) }
                    .stateIn(
                        scope = this,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = WalletWidgetUIState.EMPTY.copy(transferActive = transferActive())
                    ).collectLatest {
                        // collectLatest keeps this job running until the next getBalance call
                        // cancels it or viewModelScope ends.
                        _walletState.value = it
                    }
            }
        }
    }

    // hasComingSoonWidget() guarantees at least one match, so first() finds an element; it returns
    // the first coming-soon widget in list order.
    fun getComingSoonWidget(): HomeWidget.ComingSoonServiceWidget? {
        return if (hasComingSoonWidget()) {
            state.value.data?.filterIsInstance<HomeWidget.ComingSoonServiceWidget>()
                ?.first() as HomeWidget.ComingSoonServiceWidget
        } else null
    }

    // Returns the first single-service widget's darkStore. The result is null when the state is
    // not a success, when no such widget exists, or when that widget's darkStore is null.
    fun getDarkStore(): DarkStoreDto? {
        return if (hasSingleServiceWidget()) {
            state.value.data?.filterIsInstance<HomeWidget.SingleServiceWidget>()?.firstOrNull()?.darkStore
        } else null
    }

    // Reads from the first wallet widget in the current data; with no data or no wallet widget it
    // is false.
    private fun transferActive() =
        state.value.data?.filterIsInstance<HomeWidget.WalletWidget>()?.firstOrNull()?.transferActive ?: false

    // True only when the state is a success with a non-empty list containing at least one
    // coming-soon widget.
    private fun hasComingSoonWidget(): Boolean {
        val state = state.value
        return state.success && !state.data.isNullOrEmpty() && state.data
            ?.filterIsInstance<HomeWidget.ComingSoonServiceWidget>().isNullOrEmpty().not()
    }

    // Same check as hasComingSoonWidget, for single-service widgets; refreshIfLoaded sets success
    // back to true, so this passes again after a refresh.
    private fun hasSingleServiceWidget(): Boolean {
        val state = state.value
        return state.success && !state.data.isNullOrEmpty() && state.data
            ?.filterIsInstance<HomeWidget.SingleServiceWidget>().isNullOrEmpty().not()
    }

}
