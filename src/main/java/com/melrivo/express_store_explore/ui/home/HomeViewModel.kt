/*
 * Backs the store-explore home screen. It reads the shared ExploreState and several repositories,
 * turns their flows into StateFlow, LiveData and Compose state for the UI, and opens dark stores
 * and sends analytics events on request. The init block wires this up in order: it copies
 * constructor inputs into fields, builds the derived flows, then starts collectors in
 * viewModelScope. These collectors refresh the service status on each address change, drive the
 * loading flag from the stores, and auto-select a store when categories load. One Compose state
 * holds the store selection, and handleCategoryUpdate, the notification collector, showStoreStatus
 * and resetStatus all overwrite it, so the last writer wins.
 */
package com.melrivo.express_store_explore.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AnalyticsTracker.AnalyticEvent
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.service.models.ExpressServiceState
import com.melrivo.express_common.ui.common.StoreSelection
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.ExpressStoreExploreFlags
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.domain.GetOrderAgainStoreListUseCase
import com.melrivo.express_store_explore.domain.LocationQuery
import com.melrivo.express_store_explore.domain.ShowOrderAgainFlowTransform
import com.melrivo.express_store_explore.domain.AnalyticsEvent as StoreListType
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.ui.home.models.ExpressServiceStatus
import com.melrivo.home.HomeModule
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The constructor is internal, so only code in this module can create the view model. Several
 * inputs are plain parameters that init copies into fields rather than val properties.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel internal constructor(
    dashboard: IssueDashboard,
    private val state: ExploreState,
    internal val notificationsInteractor: NotificationRepository,
    savedStateHandle: SavedStateHandle,
    melrivoDarkStoreInteractor: DarkStoreInteractor,
    internal val analytics: AnalyticsTracker,
    private val oneHome: HomeModule,
    melrivoExpressAccountInteractor: AppRepository,
    expressServiceRepository: ExpressServiceRepository,
    expressLocale: ExpressLocale,
) : ViewModel() {
    /**
     * These four fields are assigned once in init from the constructor parameters with matching
     * roles.
     */
    private val darkStoreInteractor: DarkStoreInteractor
    internal val expressAccountInteractor: AppRepository
    internal val expressServiceRepository: ExpressServiceRepository
    private val expressLocale: ExpressLocale

    /**
     * Read once at construction, so a later change to isIntegration is not seen by this instance.
     */
    private val expressEnabled: Boolean
    /**
     * Starts true so the screen shows loading until the first Success from the stores. isLoading
     * exposes this same flow under the read-only StateFlow type.
     */
    private val loading: MutableStateFlow<Boolean>
    val isLoading: StateFlow<Boolean>
    /**
     * Starts as Loading and becomes Loaded or Error only through loadExpressServiceState.
     */
    private val _expressService: MutableStateFlow<ExpressServiceStatus>
    private val serviceState: StateFlow<ExpressServiceStatus>
    private val dashboardLive: LiveData<IssueTicketDetails?>
    private val sections: MutableStateFlow<Resource<List<SectionModel>>>
    val userDataLive: LiveData<Address2?>
    private val stores: StateFlow<Resource<List<StoreModel>>>
    private var expressService: StateFlow<ExpressServiceState>
    private val busyRestaurantEnabled: MutableStateFlow<Boolean>
    private val busyRestaurantEnabledState: StateFlow<Boolean>
    internal val deepLinkFlow: StateFlow<Boolean>
    /**
     * Backed by the saved state, so it survives process recreation and defaults to false when the
     * key is absent.
     */
    private val isHomeDeepLink: MutableLiveData<Boolean>
    /**
     * Starts as NoStore. getStatus hands out this same object under the read-only State type.
     */
    private val status: MutableState<StoreSelection>

    /**
     * Runs before orderAgainStores and showOrderAgain, which are declared below and are still
     * uninitialized while this block runs. Nothing here may read them.
     */
    init {
        darkStoreInteractor = melrivoDarkStoreInteractor
        expressAccountInteractor = melrivoExpressAccountInteractor
        this.expressServiceRepository = expressServiceRepository
        this.expressLocale = expressLocale

        expressEnabled = ExpressStoreExplore.requireInstance().isIntegration
        loading = MutableStateFlow(true)
        isLoading = loading
        _expressService = MutableStateFlow(ExpressServiceStatus.Loading)
        serviceState = _expressService

        // The express_store_explore ticket wins whenever it is non-null. For example, a gps ticket
        // plus a null explore ticket emits the gps ticket, and two non-null tickets emit the
        // explore one.
        val transformedFlow = combineTransformLatest(
            dashboard.observeTickets("gps"),
            dashboard.observeTickets("express_store_explore"),
        ) { gps, expressStoreExplore ->
            emit(expressStoreExplore ?: gps)
        }

        // Shared eagerly with null as the first value, so observers of the LiveData see null until
        // both ticket flows have produced something.
        dashboardLive = transformedFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null,
        ).asLiveData(viewModelScope.coroutineContext)

        // These fields hold the flows taken from state at construction; writes through getSections
        // reach that same flow.
        sections = state.sections
        userDataLive = state.selectedAddress.asLiveData(viewModelScope.coroutineContext)
        stores = state.stores

        expressService = expressServiceRepository.getState()

        busyRestaurantEnabled = MutableStateFlow(false)
        busyRestaurantEnabledState = busyRestaurantEnabled.asStateFlow()
        // True while storeSelection holds any value and false when it is null. It starts false
        // before the first emission.
        deepLinkFlow = ExpressStoreExplore.requireInstance().storeSelection
            .mapLatest { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        isHomeDeepLink = savedStateHandle.getLiveData("isHomeDeepLink", false)
        status = mutableStateOf<StoreSelection>(StoreSelection.NoStore())

        // Both calls launch collectors that run for the whole life of the view model. Calling
        // either again starts a second collector.
        observeOnIsBusyRestaurantEnabled()
        readCanceledByAdminNotification()
        viewModelScope.launch {
            // collectLatest cancels a service-state load that is still running when a new address
            // arrives, so only the latest address's result updates the status.
            state.selectedAddress.collectLatest {
                loadExpressServiceState()
            }
        }
        // Clears the deep-link flag once categories load successfully.
        viewModelScope.launch {
            state.categories.collect { categories ->
                if (categories is Resource.Success) {
                    // Setting the key through the handle also updates the LiveData returned by
                    // getLiveData for the same key, which isHomeDeepLink holds.
                    savedStateHandle["isHomeDeepLink"] = false
                }
            }
        }

        // Loading stays true until stores reach Success; each update of the stores overwrites any
        // value set through setLoading.
        viewModelScope.launch {
            // For example, Loading and Error both keep loading at true, and only Success sets it
            // to false.
            state.stores.collect { stores ->
                setLoading(stores !is Resource.Success)
            }
        }

        viewModelScope.launch {
            // collectLatest cancels handleCategoryUpdate if new categories arrive during its 250
            // ms delay, which skips showStoreStatus. The dark store opening already launched by
            // openDarkStore still runs, because it is a separate coroutine.
            state.categories.collectLatest {
                handleCategoryUpdate(it)
            }
        }

        // Fires once per view model, using whatever address is selected at this moment.
        trackAnalyticUHSEvent()
    }

    /** The stores ordered from before around the selected address (order again). */
    val orderAgainStores: StateFlow<List<StoreModel>> = state.selectedAddress.filterNotNull().mapLatest { address ->
        GetOrderAgainStoreListUseCase(state.storeRepository)(LocationQuery(address.lat, address.lng)).getOrDefault(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Order again shows while there are such stores and no category or filter is applied. */
    val showOrderAgain: StateFlow<Boolean> = combineTransformLatest(orderAgainStores, state.filters, state.category) { stores, filters, category ->
        ShowOrderAgainFlowTransform()(this, stores, filters, category)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The next emission of state.stores overwrites this value.
     */
    fun setLoading(param: Boolean) {
        loading.value = param
    }

    fun getDarkStoreInteractor(): DarkStoreInteractor {
        return darkStoreInteractor
    }


    fun updateStatus(status: StoreSelection) {
        this.status.value = status
    }

    fun getStatus(): State<StoreSelection> {
        return status
    }

    /**
     * Returns the mutable flow itself, so a caller can change the sections shared through
     * ExploreState.
     */
    fun getSections(): MutableStateFlow<Resource<List<SectionModel>>> {
        return sections
    }



    fun getExpressService(): StateFlow<ExpressServiceState> {
        return expressService
    }


    fun getServiceState(): StateFlow<ExpressServiceStatus> {
        return serviceState
    }


    fun getDashboardLive(): LiveData<IssueTicketDetails?> {
        return dashboardLive
    }


    fun getOneHome(): HomeModule {
        return oneHome
    }

    /**
     * The event parameter defaults to the DEFAULT list key, whose id and name fill the list
     * fields.
     */
    fun trackAnalyticDynamicSorting(
        store: StoreModel,
        index: Int,
        event: StoreListType = StoreListType.DefaultListKey.DEFAULT,
    ) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>()
            // getUserProfile is awaited inside the coroutine, so the event is sent only after the
            // profile is available.
            params["User ID"] = expressAccountInteractor.getUserProfile().userId
            params["Country"] = store.country
            params["City"] = store.city.orEmpty()
            params["Restaurant ID"] = store.id
            // Converts the zero-based list position to a one-based rank, so index 0 is sent as 1.
            params["Restaurant Sorting"] = index + 1
            params["List ID"] = event.id
            params["List Type"] = event.name
            params["Date"] = Date().formatDate("yyyy-MM-dd / HH:mm:ss")
            // The map is flattened into key-value pairs and passed to toNonNullMap before
            // tracking.
            analytics.trackEvent(AnalyticEvent(AnalyticsProvider2.ALL, AnalyticsEvent.FSE_SC_RestaurantListOrderNo, toNonNullMap(*params.toList().toTypedArray())))
        }
    }


    fun getStores(): StateFlow<Resource<List<StoreModel>>> {
        return stores
    }


    fun getDeepLinkFlow(): StateFlow<Boolean> {
        return deepLinkFlow
    }


    fun getIsHomeDeepLink(): MutableLiveData<Boolean> {
        return isHomeDeepLink
    }


    fun isExpressEnabled(): Boolean {
        return expressEnabled
    }


    /**
     * Mirrors filtersVisible into busyRestaurantEnabled. Readers get the read-only view through
     * getBusyRestaurantEnabled.
     */
    fun observeOnIsBusyRestaurantEnabled() {
        viewModelScope.launch {
            ExpressStoreExplore.requireInstance().filtersVisible.collect {
                busyRestaurantEnabled.value = it
            }
        }
    }


    fun getBusyRestaurantEnabled(): StateFlow<Boolean> {
        return busyRestaurantEnabledState
    }




    /**
     * Next-day delivery is flagged only for a closed store that accepts scheduled orders. For
     * example, isOpen=false with acceptsScheduleOrders=true sends true, and any open store sends
     * false. A null name or city becomes an empty string.
     */
    fun openDarkStore(store: StoreModel, route: DarkStoreInteractor.Route = DarkStoreInteractor.Route.DS_HOME, name: String? = null) {
        viewModelScope.launch {
            darkStoreInteractor.open(
                store.id,
                route,
                name.orEmpty(),
                storeType = store.storeType,
                storeName = store.name,
                storeDeliveryTime = store.orderPrepTime,
                storeNextDayDelivery = !store.isOpen && store.acceptsScheduleOrders,
                storeCurrency = store.currency,
                storeMinimumCart = store.minimumCart,
                storeCountry = store.country,
                storeCity = store.city ?: "",
                product = null,
                trackAnalyticEventForSomeoneElse = false,
            )
        }
    }

    fun openDarkStoreFromCategories(category: CategoryModel) {
        viewModelScope.launch {
            openDarkStore(category)
            // openDarkStore launches its own coroutine, so this is a fixed pause, not a wait for
            // the store to finish opening.
            delay(250)
            // Uses the default openStore=false, so the status becomes StoreConfirmed. The
            // automatic path in handleCategoryUpdate sets StoreSelected instead.
            showStoreStatus(category.id)
        }
    }

    fun showStoreStatus(storeId: String, openStore: Boolean = false) {
        // openStore=true gives StoreSelected(storeId), and the default false gives
        // StoreConfirmed(storeId).
        status.value = if (openStore) StoreSelection.StoreSelected(storeId) else StoreSelection.StoreConfirmed(storeId)
    }

    /**
     * Opens a category as a dark store with a fixed "dark_store" type and an empty name. The name
     * is localized from displayName.
     */
    fun openDarkStore(category: CategoryModel) {
        viewModelScope.launch {
            // Country and city come from the address selected when the coroutine starts, not from
            // the category.
            val addressDetails = state.getAddressDetails(state.selectedAddress.value)
            darkStoreInteractor.open(
                category.id,
                DarkStoreInteractor.Route.DS_HOME,
                "",
                storeType = "dark_store",
                storeName = expressLocale.getLocalizedString(category.displayName),
                storeDeliveryTime = category.availability.orderPrepTime,
                storeNextDayDelivery = !category.availability.isOpen && category.availability.acceptsScheduleOrders,
                storeCurrency = category.currency,
                storeMinimumCart = category.minCart,
                storeCountry = addressDetails.country,
                storeCity = addressDetails.city,
                product = null,
                trackAnalyticEventForSomeoneElse = false,
            )
        }
    }

    fun resetStatus() {
        status.value = StoreSelection.NoStore()
    }

    internal suspend fun handleCategoryUpdate(categories: Resource<List<CategoryModel>>) {
        when {
            // Auto-opens only when exactly one category is loaded and it is open. Two categories,
            // one closed category, Loading or Error all fall through to resetStatus.
            categories is Resource.Success && categories.data.size == 1 && categories.data.first().availability.isOpen -> {
                val category = categories.data.first()
                openDarkStore(category)
                delay(250)
                showStoreStatus(category.id, true)
            }

            else -> {
                resetStatus()
            }
        }
    }


    private suspend fun loadExpressServiceState() {
        val result = expressServiceRepository.loadExpressServiceState()

        // Any result other than Success, including a Loading result, becomes Error.
        _expressService.update {
            if (result is Resource.Success) {
                ExpressServiceStatus.Loaded
            } else {
                ExpressServiceStatus.Error
            }
        }
    }

    fun readCanceledByAdminNotification() {
        // One collector instance is created per call and receives every notification from this
        // subscription.
        val openNotice = ResultCollector(this)
        viewModelScope.launch {
            notificationsInteractor.observeNotifications()
                .collect {
                    // Every notification resets the selection, and its order's cancellation notice opens.
                    resetStatus()
                    openNotice.emit(it)
                }
        }
    }

    fun retryLoadExpressServiceState() {
        viewModelScope.launch {
            // Sets Loading first so the UI shows loading again before the new result arrives.
            _expressService.update { ExpressServiceStatus.Loading }
            loadExpressServiceState()
        }
    }

    /**
     * When the caller passes params, that same map is filled in and its User ID, Country, City,
     * Restaurant ID and Date keys are overwritten. When omitted, each call gets a fresh empty map.
     */
    fun trackRestaurantEvent(
        restId: String,
        country: String,
        city: String,
        params: HashMap<String, Any?> = hashMapOf(),
    ) {
        // The keys are written inside the coroutine after the profile lookup, so they land in the
        // caller's map later than this method returns.
        viewModelScope.launch {
            params["User ID"] = expressAccountInteractor.getUserProfile().userId
            params["Country"] = country
            params["City"] = city
            params["Restaurant ID"] = restId
            params["Date"] = Date().formatDate("yyyy-MM-dd / HH:mm:ss")
            analytics.trackEvent(AnalyticEvent(AnalyticsProvider2.ALL, AnalyticsEvent.FSE_SC_RestaurantClick, toNonNullMap(*params.toList().toTypedArray())))
        }
    }

    /**
     * Uses lowercase keys, unlike the other two events, and takes country and city from the
     * selected address rather than from a store.
     */
    fun trackAnalyticUHSEvent() {
        viewModelScope.launch {
            val addressDetails = state.getAddressDetails(state.selectedAddress.value)
            val params = mutableMapOf<String, Any?>()
            params["userId"] = expressAccountInteractor.getUserProfile().userId
            params["country"] = addressDetails.country
            params["city"] = addressDetails.city
            params["date"] = Date().formatDate("yyyy-MM-dd / HH:mm:ss")
            analytics.trackEvent(AnalyticEvent(AnalyticsProvider2.ALL, AnalyticsEvent.FSE_SC_RestaurantHomePage, toNonNullMap(*params.toList().toTypedArray())))
        }
    }

    /**
     * Spreads the ids into loadSections. removeOld defaults to true and is passed through
     * unchanged.
     */
    fun fetchSectionStores(
        sectionIds: Array<out Any>,
        removeOld: Boolean = true
    ) {
        viewModelScope.launch {
            state.loadSections(
                *sectionIds,
                removeOld = removeOld
            )
        }
    }


    companion object {
        /**
         * The comparison with true makes the state false unless ENABLED is exactly true. It is
         * created once for the companion and shared by every HomeViewModel instance.
         */
        val sharedState = mutableStateOf(ExpressStoreExploreFlags.ENABLED == true)
    }

}
