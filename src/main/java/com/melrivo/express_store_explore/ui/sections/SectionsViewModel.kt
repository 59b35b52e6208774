/*
 * Exposes the explore state's sections, stores and busy flag to the UI. Sections become LiveData
 * collected in viewModelScope's context, so collection ends when the ViewModel is cleared. Stores
 * and busy are passed through as StateFlow.
 */
package com.melrivo.express_store_explore.ui.sections

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.ExploreState
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import kotlinx.coroutines.flow.StateFlow

class SectionsViewModel constructor(
    state: ExploreState,
) : ViewModel() {

    val sections: LiveData<Resource<List<SectionModel>>> =
        state.sectionsFlow().asLiveData(viewModelScope.coroutineContext)

    val stores: StateFlow<List<StoreModel>> = state.storesFlow()

    val busy: StateFlow<Boolean> = state.busyFlow()

}
