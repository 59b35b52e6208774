/*
 * Derives search-bar visibility from the shared explore state: true only when no filter options
 * are set and no category is selected.
 */
package com.melrivo.express_store_explore.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_store_explore.domain.ExploreState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

internal class HomeSearchViewModel(state: ExploreState) : ViewModel() {

  /**
   * Starts as true until the combined flow first emits; upstream collection stops 5 s after the
   * last collector leaves.
   */
  val showSearch = combineTransformLatest(state.filterOptions, state.selectedCategory) { filters, category
    ->
    emit(filters.isEmpty() && category == null)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)
}
