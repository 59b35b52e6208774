/*
 * Holds the country picker's state and turns user actions into results. The country list is loaded
 * once at construction, and each search derives researchedCountries from it. Choosing a country
 * records its code, emits a CountryCodeSelected action on the shared TripEventBus, and then posts
 * Dismiss through results so the sheet closes.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.model.ContactPickerAction
import com.melrivo.vtcservice.domain.model.Country
import com.melrivo.vtcservice.domain.usecases.addRider.GetCountriesUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

internal class CountryCodeViewModel(
    private val addRiderUIStateHolder: TripEventBus,
    private val getCountriesUseCase: GetCountriesUseCase,
) : BaseViewModel2() {

    private val mutableResults = MutableLiveData<ConsumableEvent<CountryCodeEvent>>()
    val results: LiveData<ConsumableEvent<CountryCodeEvent>> = mutableResults

    /**
     * Compose state, so CountryCodeScreen recomposes on each reassignment; only this class can
     * replace it.
     */
    var screenState by mutableStateOf(CountryCodeScreenState())
        private set

    init {
        screenState = screenState.copy(countries = getCountriesUseCase())
    }

    /**
     * Uses a case-insensitive substring test on the name, so "fra" matches "France" and an empty
     * query matches every country; countries itself is left unchanged.
     */
    fun filterCountries(countryName: String) {
        screenState =
            screenState.copy(
                researchedCountries =
                screenState.countries
                    .filter { it.name.contains(countryName, ignoreCase = true) }
            )
    }

    fun handleCountrySelected(country: Country) {
        viewModelScope.launch {
            screenState = screenState.copy(selectedCountryCode = country.code)
            addRiderUIStateHolder.emitEvent(
                ContactPickerAction.CountryCodeSelected(
                    countryCode = country.code,
                    dialCode = country.dialCode
                )
            )
            // Posted last, so the sheet closes only after the code is stored and the emitEvent
            // call has returned.
            mutableResults.setEventValue(CountryCodeEvent.Dismiss)
        }
    }

    fun setSelectedCountryCode(countryCode: String){
        screenState = screenState.copy(selectedCountryCode = countryCode)
    }
}
