/*
 * Reverse-geocodes the map camera's position into an address string held as Compose state, and
 * turns the last position and address into a saved address. Each onMapIdle call stores the
 * position at once and starts a new lookup in place of any running one. The state goes to loading
 * and then to success. buildSavedAddress reads whatever state is current, so its text can lag
 * behind the stored position.
 */
package com.melrivo.express_address.presentation.viewmodel

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MapSearchViewModel(private val locationProvider: LocationProvider): ViewModel() {
    /**
     * Starts as success with empty text, so buildSavedAddress gives an empty address before any
     * lookup finishes.
     */
    private val mutableSearchState : MutableState<Resource<String>> = mutableStateOf(Resource.Success(""))
    private var searchJob: Job? = null

    val searchState : State<Resource<String>>
        get() = mutableSearchState

    private var mapPosition: Map.Position = Map.Position(0.0, 0.0)

    fun onMapIdle(map: MapWrapper) {
        mapPosition = map.getCameraPosition()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            mutableSearchState.value = Resource.Loading()
            val location = Location("maps")
            location.apply {
                latitude = mapPosition.lat
                longitude = mapPosition.lng
            }

            // A null name from the provider becomes an empty string, which is still reported as
            // success.
            val address = locationProvider.getLocationName(location) ?: ""
            mutableSearchState.value = Resource.Success(address)
        }
    }

    fun buildSavedAddress() : Address2 {
        // While a lookup is loading, the address text falls back to empty, but the coordinates are
        // already the new ones.
        val address = searchState.value
        return Address2(
            type = AddressType.SAVED,
            lat = mapPosition.lat,
            lng = mapPosition.lng,
            googleAddress = if (address is Resource.Success) address.data else "",
            tag = "other"
        )
    }
}
