/*
 * Turns the device location into store-search state for a screen and exposes it as LiveData. The
 * location StateFlow `getSearchRepo` is the shared source. Popular searches and categories refetch
 * on each location change. `search`, `autocomplete` and `trackSearch` read its current value once
 * when they run. `searchJob` links full search and autocomplete, so suggestions pause while a
 * search is active. An observer on the store results records when the last successful search
 * arrived.
 */
package com.melrivo.express_search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_common.repo.RecentSearchRepo
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_search.domain.models.AutocompleteModel
import com.melrivo.express_search.domain.models.StoreModel
import com.melrivo.express_search.domain.models.StoreProductModel
import com.melrivo.express_search.repo.Repo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Calendar

class StoreSearchViewModel(
    dashboard: IssueDashboard,
    private val repo: Repo,
    private val recentSearchRepo: RecentSearchRepo,
    private val locationProvider: LocationProvider,
    val melrivoDarkStoreInteractor: DarkStoreInteractor,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    /**
     * Starts eagerly with an ERROR address, so until the provider emits, every location-dependent
     * call takes its empty or skip path.
     */
    val getSearchRepo = locationProvider
        .uiState
        .stateIn(scope = viewModelScope, SharingStarted.Eagerly, Address2(AddressType.ERROR))

    val dashboardLive = dashboard.observeTickets("express_search").asLiveData(viewModelScope.coroutineContext)
    val recentSearchesLive = recentSearchRepo.observeRecentSearches()

    /**
     * transformLatest cancels a fetch still running for an older address, so a late response for a
     * stale location is never emitted.
     */
    val popularSearchesLive = getSearchRepo.transformLatest<Address2, Resource<List<String>>> {
        emit(Resource.Loading())
        if (it.type == AddressType.ERROR) {
            emit(Resource.Success(emptyList()))
            return@transformLatest
        }
        // Emits whatever Resource the repo returns, including its error results.
        emit(repo.getPopularSearches(it.lat, it.lng))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Success(emptyList())).asLiveData(viewModelScope.coroutineContext)

    val searchCategoriesLive = getSearchRepo.transformLatest<Address2, Resource<List<String>>> {
        emit(Resource.Loading())
        if (it.type == AddressType.ERROR) {
            emit(Resource.Success(emptyList()))
            return@transformLatest
        }
        emit(repo.getSearchCategories(it.lat, it.lng))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Success(emptyList())).asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts as Empty, which `clearStoreResults` restores; Loading and results come only from
     * `search`.
     */
    private val storeResultsMutable: MutableLiveData<Resource<Pair<String, List<StoreModel>>>> = MutableLiveData(Resource.Empty())
    val storeResultsLive: LiveData<Resource<Pair<String, List<StoreModel>>>> = storeResultsMutable

    /**
     * Checked by `autocomplete`, which suppresses suggestions while this job is active.
     */
    private var searchJob: Job? = null

    fun showStoreDetails(store: StoreModel, openStoreDetails: (id: String) -> Unit) {
        viewModelScope.launch {
            openStoreDetails(store.id)
        }
    }

    fun trackSearch(
        event: AnalyticsEvent,
        termName: String? = null,
        itemTitle: String? = null,
        provider: AnalyticsProvider2 = AnalyticsProvider2.FIREBASE
    ) {
        viewModelScope.launch {
            val nonNullMap = toNonNullMap<String, Any>()
            if (termName != null) {
                nonNullMap["Melrivo_TermName"] = termName
            }
            if (itemTitle != null) {
                nonNullMap["Melrivo_ItemTitle"] = itemTitle
            }
            // A missing address is sent as an empty string so the map never holds null.
            nonNullMap["Melrivo_Address"] = getSearchRepo.value.address ?: ""
            trackAnalyticEvent(analytics, event, provider, nonNullMap)
        }
    }

    private val searchResultsMutable: MutableLiveData<Resource<Pair<String, AutocompleteModel>>> = MutableLiveData(Resource.Loading())
    val searchResultsLive: LiveData<Resource<Pair<String, AutocompleteModel>>> = searchResultsMutable
    private var searchWithDefaultTag: Job? = null
    /**
     * Cancels the previous suggestion request first, so only the latest keyword can post a result.
     */
    fun autocomplete(keyword: String) {
        searchWithDefaultTag?.cancel()
        // No suggestions for short keywords or while a full search is running
        if (keyword.length < 3 || searchJob?.isActive == true) {
            // For example, "ab" is only 2 characters, so this posts Loading and makes no repo
            // call.
            searchResultsMutable.postValue(Resource.Loading())
            return
        }
        searchWithDefaultTag = viewModelScope.launch {
            val location = getSearchRepo.value
            if (location.type == AddressType.ERROR) {
                // With no usable location nothing is posted, so the previous suggestion state
                // stays visible.
                return@launch
            }
            searchResultsMutable.postValue(
                repo.autocomplete(
                    location.lat, location.lng, keyword
                )
            )
        }
    }

    fun clearRecent(keyword: String) {
        viewModelScope.launch {
            recentSearchRepo.removeRecentSearch(keyword)
        }
    }

    fun clearRecents() {
        viewModelScope.launch {
            recentSearchRepo.clearRecentSearches()
        }
    }

    fun loadStoreForProduct(store: StoreModel, product: StoreProductModel, loadStoreForProduct: (storeId: String, productId: String) -> Unit) {
        viewModelScope.launch {
            loadStoreForProduct(store.id, product.id)
        }
    }

    fun clearStoreResults() {
        storeResultsMutable.postValue(Resource.Empty())
    }

    fun openDarkStore(store: StoreModel) {
        viewModelScope.launch {
            melrivoDarkStoreInteractor.open(
                storeId = store.id,
                route = DarkStoreInteractor.Route.DS_HOME,
                categoryId = "",
                storeType = store.storeType,
                storeName = store.name,
                storeDeliveryTime = store.orderPrepTime,
                storeNextDayDelivery = !store.isOpen && store.acceptsScheduleOrders,
                storeCurrency = store.currency,
                storeMinimumCart = store.minimumCart,
                storeCountry = store.country,
                storeCity = store.city,
                product = null,
                trackAnalyticEventForSomeoneElse = false
            )
        }
    }

    /**
     * An empty tag marks a typed search; only those, and only if not blank, are saved to recents.
     */
    fun search(keyword: String, tag: String = "") {
        // Cancelling the old job stops a slower earlier search from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (keyword.isNotBlank() && tag.isEmpty()) {
                recentSearchRepo.addRecentSearch(keyword)
            }
            storeResultsMutable.postValue(Resource.Loading())
            val location = getSearchRepo.value
            if (location.type == AddressType.ERROR) {
                // Waits 1000 ms so Loading is shown before the empty result for a keyword with no
                // location.
                delay(1000)
                storeResultsMutable.postValue(Resource.Success(Pair(keyword, emptyList())))
                return@launch
            }
            val results = repo.search(location.lat, location.lng, keyword, tag)
            // The repo result is posted as is, so its keyword and store list reach observers
            // together.
            storeResultsMutable.postValue(results)
        }
    }

    /**
     * Holds the time of the last successful store search; the private setter leaves updates to
     * `calendarObserver`.
     */
    var calendar: Calendar = Calendar.getInstance()
        private set

    private val calendarObserver = Observer<Resource<Pair<String, List<StoreModel>>>> {
        // Loading, Empty and other states leave the timestamp unchanged.
        if (it is Resource.Success<*>) {
            calendar = Calendar.getInstance()
        }
    }

    /**
     * Must stay below `calendarObserver`, because property initializers and init blocks run in
     * declaration order. observeForever also delivers the current Empty value at once, which does
     * not change the timestamp.
     */
    init {
        storeResultsLive.observeForever(calendarObserver)
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer is removed here explicitly.
        storeResultsLive.removeObserver(calendarObserver)
        super.onCleared()
    }
}
