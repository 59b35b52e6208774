/*
 * Drives a section details screen. It reads the section id from saved state and loads that section
 * once from the repository. It mirrors a global flag into isBusy and opens a dark store for a
 * tapped store. isBusyFlow is declared above the init block, so it is already initialized when the
 * collector starts writing to it.
 */
package com.melrivo.express_store_explore.ui.sections.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.interactor.DarkStoreInteractor
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.repo.StoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SectionDetailsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val repo: StoreRepository,
    private val melrivoDarkStoreInteractor: DarkStoreInteractor
) : ViewModel() {

    /**
     * The !! throws at construction if the saved state has no "sectionId" entry.
     */
    private val sectionId: String = savedStateHandle.get<String>("sectionId")!!

    private val isBusyFlow = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = isBusyFlow.asStateFlow()

    init {
        observeOnIsBusyRestaurantEnabled()
    }

    /**
     * The builder block runs only once the LiveData gains an active observer, so the repository
     * lookup waits for the screen and emits a single value.
     */
    val section: LiveData<SectionModel> = liveData {
        emit(repo.getSectionById(sectionId))
    }

    /**
     * Copies each filtersVisible value into isBusyFlow until viewModelScope is cancelled.
     */
    fun observeOnIsBusyRestaurantEnabled() {
        viewModelScope.launch {
            ExpressStoreExplore.requireInstance().filtersVisible
                .collect {
                    isBusyFlow.value = it
                }
        }
    }

    /**
     * The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     */
    fun openDarkStore(store: StoreModel) {
        // Next-day delivery is set only for a closed store that takes scheduled orders:
        // isOpen=false, acceptsScheduleOrders=true gives true, and an open store gives false. A
        // null city is sent as an empty string.
        viewModelScope.launch {
            // The route, category and product are the defaults: the store's home, no product.
            melrivoDarkStoreInteractor.open(
                store.id,
                DarkStoreInteractor.Route.DS_HOME,
                "",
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
}
