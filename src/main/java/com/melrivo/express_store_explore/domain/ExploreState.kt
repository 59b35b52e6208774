package com.melrivo.express_store_explore.domain

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.FastestDeliveryFilter
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.FreeDeliveryFilter
import com.melrivo.express_store_explore.domain.models.HighRatingFilter
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.OpenOnlyFilter
import com.melrivo.express_store_explore.domain.models.SearchFilter
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.SectionState
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.repo.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The explore screen's shared state: the selected address, the categories, sections and stores
 * loaded for it, the selected (and previewed) category, and the filters applied to the store list.
 * Each new address loads its categories, sections and stores through [storeRepository], and its
 * kitchens for the cuisine filter.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ExploreState(
    val storeRepository: StoreRepository,
    private val scope: CoroutineScope,
) {
    val locationFlow = MutableStateFlow<Address2?>(null)
    val selectedAddress: StateFlow<Address2?> get() = locationFlow

    val categories = MutableStateFlow<Resource<List<CategoryModel>>>(Resource.Loading())
    val categoriesFlow: StateFlow<Resource<List<CategoryModel>>> get() = categories
    val sections = MutableStateFlow<Resource<List<SectionModel>>>(Resource.Loading())
    val stores = MutableStateFlow<Resource<List<StoreModel>>>(Resource.Loading())
    private val kitchens = MutableStateFlow<Resource<List<Kitchen>>>(Resource.Loading())
    private var kitchensJob: Job? = null

    private val selected = MutableStateFlow<CategoryModel?>(null)
    private val preview = MutableStateFlow<CategoryModel?>(null)

    /** The category shown: the previewed one while there is one, else the selected one. */
    val category: StateFlow<CategoryModel?> =
        combine(preview, selected) { preview, selected -> preview ?: selected }
            .stateIn(scope, SharingStarted.Eagerly, null)
    val selectedCategory: StateFlow<CategoryModel?> get() = category
    val selectedCategoryFlow: StateFlow<CategoryModel?> get() = category

    private val applied = MutableStateFlow<List<FilterOption>>(emptyList())

    /** The filters the user applied, in their order. */
    val filters: StateFlow<List<FilterOption>> = applied.asStateFlow()
    val filterOptions: StateFlow<List<FilterOption>> get() = filters
    fun filterOptions(): Flow<List<FilterOption>> = filters

    /** The sort applied, "" for the default order. */
    val search: StateFlow<String> = applied.map { list ->
        list.filterIsInstance<SearchFilter>().firstOrNull()?.sortValue.orEmpty()
    }.stateIn(scope, SharingStarted.Eagerly, "")

    /** The filters not applied yet, cuisines (from the kitchens of the address) among them. */
    fun appliedFilters(): Flow<List<FilterOption>> = combine(applied, kitchens) { applied, kitchens ->
        val all = listOf(
            SearchFilter(),
            FilterGroup((kitchens as? Resource.Success)?.data.orEmpty().toMutableList()),
            FastestDeliveryFilter(),
            FreeDeliveryFilter(),
            HighRatingFilter(),
            OpenOnlyFilter(),
        )
        all.filter { option -> applied.none { it::class == option::class } }.sortedBy { it.order }
    }

    fun results(): Flow<Resource<List<Kitchen>>> = kitchens

    /** The stores that the applied filters and the selected category give; Empty with neither. */
    val filteredStores: StateFlow<Resource<List<StoreModel>>> =
        combine(locationFlow.filterNotNull(), selected, applied) { address, category, filters ->
            Triple(address, category, filters)
        }.transformLatest { (address, category, filters) ->
            if (category == null && filters.isEmpty()) {
                emit(Resource.Empty())
            } else {
                emit(Resource.Loading())
                emit(
                    storeRepository.searchStores(
                        latitude = address.lat,
                        longitude = address.lng,
                        category = category?.id.orEmpty(),
                        fastest_delivery = filters.any { it is FastestDeliveryFilter },
                        free_delivery = filters.any { it is FreeDeliveryFilter },
                        closest = false,
                        kitchen = filters.filterIsInstance<FilterGroup>().flatMap { it.list },
                        price = null,
                        rating = if (filters.any { it is HighRatingFilter }) HIGH_RATING else null,
                        sortValue = filters.filterIsInstance<SearchFilter>().firstOrNull()?.sortValue.orEmpty(),
                        openOnly = filters.any { it is OpenOnlyFilter },
                    )
                )
            }
        }.stateIn(scope, SharingStarted.Eagerly, Resource.Empty())

    init {
        locationFlow.filterNotNull().onEach { load(it) }.launchIn(scope)
    }

    private suspend fun load(address: Address2) {
        categories.value = Resource.Loading()
        sections.value = Resource.Loading()
        stores.value = Resource.Loading()
        kitchensJob?.cancel()
        kitchensJob = scope.launch { kitchens.value = storeRepository.getKitchens(address.lat, address.lng) }
        val location = storeRepository.fetchLocation(address.lat, address.lng)
        categories.value = location.map { it.categories.sortedBy { category -> category.order } }
        sections.value = location.map { it.sections.sortedBy { section -> section.order } }
        stores.value = location.map { it.stores }
        if (location is Resource.Success) {
            trackBusyRestaurants(location.data.stores, isAllStores = true)
            storeRepository.saveSections(location.data.sections)
        }
    }

    fun updateAddress(address: Address2) {
        locationFlow.value = address
    }

    fun getAddressDetails(address: Address2?): AddressDetails = address?.details ?: AddressDetails()

    fun setSelectedCategory(category: CategoryModel?) {
        preview.value = null
        selected.value = category
    }

    fun setPreviewCategory(category: CategoryModel?) {
        preview.value = category
    }

    /** Adds a filter; one of the same kind (a cuisine group, a sort) is replaced. */
    fun addFilter(filter: FilterOption) {
        applied.update { list -> list.filterNot { it::class == filter::class } + filter }
    }

    fun removeFilter(filter: FilterOption) {
        applied.update { list -> list.filterNot { it::class == filter::class } }
    }

    fun clearFilters() {
        applied.value = emptyList()
    }

    /** Sorts the store list by the given sort value. */
    fun search(sortValue: String) {
        addFilter(SearchFilter(sortValue))
    }

    fun sectionsFlow(): Flow<Resource<List<SectionModel>>> = sections

    fun storesFlow(): StateFlow<List<StoreModel>> =
        stores.map { (it as? Resource.Success)?.data.orEmpty() }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Whether busy stores are told apart (the SDK's busy-restaurant setting). */
    fun busyFlow(): StateFlow<Boolean> = ExpressStoreExplore.requireInstance().filtersVisible

    /**
     * Replaces the section with the same id (its stores and their load state); once its stores are
     * in, the sections are cached again with them, for the section details screen to read.
     */
    fun updateSectionFor(section: SectionModel) {
        val updated = sections.updateAndGet { resource ->
            resource.map { list -> list.map { if (it.id == section.id) section else it } }
        }
        if (section.state == SectionState.SUCCESS && updated is Resource.Success) {
            scope.launch { storeRepository.saveSections(updated.data) }
        }
    }

    /**
     * Fetches the stores of the given sections that are still pending; with [removeOld] the ones
     * that failed are fetched again too.
     */
    suspend fun loadSections(vararg sectionIds: Any, removeOld: Boolean = true) {
        val list = (sections.value as? Resource.Success)?.data ?: return
        sectionIds.forEach { id ->
            FetchSectionStoresLambda(id, list, pending = true, exploreState = this)()
            if (removeOld) FetchSectionStoresLambda(id, list, pending = false, exploreState = this)()
        }
    }

    /** Logs the stores that are busy now, of all the stores or of one section. */
    fun trackBusyRestaurants(stores: List<StoreModel>, isAllStores: Boolean) {
        val busy = stores.filter { it.isBusy }
        Timber.d("busy restaurants (%s): %d of %d", if (isAllStores) "all" else "section", busy.size, stores.size)
    }

    private companion object {
        const val HIGH_RATING = 4f
    }
}
