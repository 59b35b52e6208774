/*
 * Supplies the About screen with the current location, the contact details for that location's
 * region and the installed app version name. Country info is derived from the location stream, so
 * each new location starts a fresh repository lookup.
 */
package com.melrivo.express_account.ui.about

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.express_account.domain.entity.CountryInfo
import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.data.Resource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class AboutViewModel(
    private val accountRepository: AccountRepository,
    private val context: Context,
    locationProvider: LocationProvider,
) : ViewModel() {

    val locationState: StateFlow<Address2> = locationProvider.uiState

    /**
     * transformLatest cancels a lookup still running when a newer location arrives. With Lazily,
     * nothing runs until the first collector, and the flow then stays active until viewModelScope
     * ends. Collectors see Loading first.
     */
    val countryInfo: StateFlow<Resource<CountryInfo>> = locationState
        .transformLatest { location ->
            if (location.type == Address2.AddressType.SEARCH || location.type == Address2.AddressType.ERROR) {
                // SEARCH and ERROR locations are not looked up by coordinates but through
                // getRegions with an empty code. Every other type uses its latitude and longitude.
                emit(accountRepository.getRegions(""))
            } else {
                emit(accountRepository.fetchLocationInfo(location.lat, location.lng))
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = Resource.Loading()
        )

    fun getAppVersionName(): String {
        // Get the package manager and package info to retrieve the version name
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Flags 0 asks the package manager for no extra details beyond the basic package info.
        return packageInfo.versionName
    }
}
