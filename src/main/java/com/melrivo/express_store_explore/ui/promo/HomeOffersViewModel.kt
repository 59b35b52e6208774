/*
 * Decides whether the home promotion banner should appear. It checks offer availability at the
 * user's current or saved location, then combines that answer with the explore screen's filters
 * and category. It exposes the result as a StateFlow for the composable.
 */
package com.melrivo.express_store_explore.ui.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_offers.domain.HasAvailableOffersUseCase
import com.melrivo.express_store_explore.domain.ExploreState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class HomeOffersViewModel @Inject internal constructor(
    private val hasAvailableOffersUserCase: HasAvailableOffersUseCase,
    private val locationProvider: LocationProvider,
    state: ExploreState,
) : ViewModel() {

    // Only ready locations are checked; a failed lookup counts as "no offers".
    fun observeAvailableOffers(): Flow<Boolean> = locationProvider.uiState
        .filter { it.type == Address2.AddressType.ACTUAL || it.type == Address2.AddressType.SAVED }
        .map {
            // Coordinates are narrowed to Float before the call, so any precision beyond Float is
            // dropped.
            hasAvailableOffersUserCase(
                latitude = it.lat.toFloat(),
                longitude = it.lng.toFloat(),
            ).getOrDefault(false)
        }

    /**
     * The result is true only when offers exist, no filters are set and no category is chosen. For
     * example, offers true with one filter gives false. Sharing keeps running for 5 seconds after
     * the last collector leaves, so a quick resubscribe does not restart the location check.
     */
    val hasAvailableOffers: StateFlow<Boolean> = combineTransformLatest(
        flow = observeAvailableOffers(),
        flow2 = state.filters,
        flow3 = state.category,
    ) { offersAvailable, filters, category ->
        emit(offersAvailable && filters.isEmpty() && category == null)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false,
    )
}
