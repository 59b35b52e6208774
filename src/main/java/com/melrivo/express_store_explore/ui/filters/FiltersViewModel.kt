/*
 * Connects the filter UI to ExploreState. User actions are forwarded to the state as add, remove,
 * search or clear calls. The state's flows of options, applied filters and kitchen results are
 * exposed as LiveData collected in viewModelScope. The search text is held locally in a StateFlow,
 * and a Compose list of selected kitchens is kept alongside it. clearFilters resets both local
 * values before clearing the shared state.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.Kitchen
import com.melrivo.express_store_explore.domain.models.SearchFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FiltersViewModel(
    private val state: ExploreState,
): ViewModel() {

    val selectedFilters = SnapshotStateList<Kitchen>()

    private val mutableQuery = MutableStateFlow("")

    val query: StateFlow<String> = mutableQuery.asStateFlow()

    /**
     * An empty group counts as deselected, so it is removed rather than added.
     */
    fun setGroupFilter(filter: FilterGroup) {
        if(filter.list.isNotEmpty()) {
            state.addFilter(filter)
        }
        else{
            state.removeFilter(filter)
        }
    }

    /**
     * A blank search value removes the filter; otherwise only its text is passed to search, not
     * the filter object.
     */
    fun setSearchFilter(filter: SearchFilter) {
        if(filter.sortValue.isEmpty()){
            state.removeFilter(filter)
        }
        else {
            state.search(filter.sortValue)
        }
    }

    fun clearFilters(){
        resetQuery()
        selectedFilters.clear()
        state.clearFilters()
    }

    /**
     * Before the options LiveData has emitted, its value is null, which is reported as having no
     * options.
     */
    fun hasNoOptions(): Boolean {
        return options.value?.isEmpty() ?: true
    }

    fun resetQuery() {
        mutableQuery.value = ""
    }

    fun addFilter(filter: FilterOption){
        state.addFilter(filter)
    }

    fun setQuery(filter: String){
        mutableQuery.value = filter
    }

    fun removeFilter(filter: FilterOption) {
        state.removeFilter(filter)
    }

    val options: LiveData<List<FilterOption>> = state.filterOptions().asLiveData(viewModelScope.coroutineContext)

    val appliedFilters: LiveData<List<FilterOption>> = state.appliedFilters().asLiveData(viewModelScope.coroutineContext)

    val results: LiveData<Resource<List<Kitchen>>> = state.results().asLiveData(viewModelScope.coroutineContext)
}
