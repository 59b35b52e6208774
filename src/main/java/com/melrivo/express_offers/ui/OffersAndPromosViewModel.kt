/*
 * Holds the offers screen's state: a ticket LiveData from the dashboard, plus offer and banner
 * StateFlows that are rebuilt from the refresh trigger and the selected address. Each rebuild
 * first emits Loading. It then stops at Loading for an ERROR address, or it emits a result. Both
 * flows start collecting eagerly in viewModelScope, so the work begins when the view model is
 * constructed.
 */
package com.melrivo.express_offers.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.IssueTicketDetails
import com.melrivo.express_common.utils.combineTransformLatest
import com.melrivo.express_offers.domain.models.OffersAndPromosModel
import com.melrivo.express_offers.domain.models.PromoModel
import com.melrivo.express_offers.repo.OffersRepo
import com.melrivo.express_offers.OffersDrawables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OffersAndPromosViewModel(
    dashboard: IssueDashboard,
    private val repo: OffersRepo,
    locationProvider: LocationProvider
) : ViewModel() {

    val expressOffers: LiveData<IssueTicketDetails?> = dashboard
        .observeTickets("express_offers")
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds a timestamp, and a new value makes both flows rebuild. StateFlow drops equal values,
     * so two refreshes within the same millisecond count as one.
     */
    private val refreshTrigger = MutableStateFlow(System.currentTimeMillis())


    private val locationFlow: StateFlow<Address2> = locationProvider.uiState

    val offersFlow: StateFlow<Resource<List<OffersAndPromosModel>>> = combineTransformLatest(
        refreshTrigger, locationFlow
    ) { _, currentSelectedAddress ->
        emit(Resource.Loading())
        
        // Returning here after Loading leaves the flow at Loading until the address or the trigger
        // changes.
        if (currentSelectedAddress.type == Address2.AddressType.ERROR) {
            return@combineTransformLatest
        }
        
        // The coordinates go to the repository as Float, and its Resource result is emitted
        // unchanged.
        emit(
            repo.getOffersAndPromos(
                currentSelectedAddress.lat.toFloat(),
                currentSelectedAddress.lng.toFloat()
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())


    val bannerFlow: StateFlow<Resource<List<PromoModel>>> = combineTransformLatest(
        refreshTrigger, locationFlow
    ) { _, currentSelectedAddress ->
        emit(Resource.Loading())
        
        if (currentSelectedAddress.type == Address2.AddressType.ERROR) {
            return@combineTransformLatest
        }
        
        // Banners come from bundled drawables rather than the repository, so a non-error address
        // always yields Success.
        emit(Resource.Success(buildPromos()))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading())

    private fun buildPromos(): List<PromoModel> {
        return buildList {
            // Indices 0 to 2 map to promo1, promo2 and promo3, and index 3 falls to else, which
            // gives promo4. All four items share the id "1" and store the drawable reference as a
            // string.
            for (index in 0..3) {
                // Static banners built from bundled drawables
                add(PromoModel("1", image = when (index) {
                    0 -> OffersDrawables.promo1
                    1 -> OffersDrawables.promo2
                    2 -> OffersDrawables.promo3
                    else -> OffersDrawables.promo4
                }.toString()))
            }
        }
    }

    /**
     * Emits a fresh timestamp so that both flows rebuild for the current address.
     */
    fun refreshOffers() {
        viewModelScope.launch {
            refreshTrigger.emit(System.currentTimeMillis())
        }
    }
}
