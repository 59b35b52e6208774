/*
 * Exposes ExploreState's store, filtered-store and category flows to the UI as LiveData, and
 * records when the store list last loaded successfully.
 */
package com.melrivo.express_store_explore.ui.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.ExploreState
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoresViewModel(private val state: ExploreState) : ViewModel() {
    /**
     * Because the coroutine context comes from viewModelScope, collection for each LiveData stops
     * once the ViewModel is cleared.
     */
    val stores = state.stores.asLiveData(viewModelScope.coroutineContext)
    val filteredStores = state.filteredStores.asLiveData(viewModelScope.coroutineContext)
    val category = state.category.asLiveData(viewModelScope.coroutineContext)

    /**
     * Set at construction, so until the first Resource.Success arrives, lastUpdated reports when
     * the ViewModel was created.
     */
    private var _lastUpdated: Calendar = Calendar.getInstance()
    val lastUpdated get() = _lastUpdated

    /**
     * This collector runs in viewModelScope whether or not anyone observes the LiveData.
     */
    init {
        // Remember when the store list was last loaded successfully
        state.stores.onEach { if (it is Resource.Success) _lastUpdated = Calendar.getInstance() }
            .launchIn(viewModelScope)
    }
}
