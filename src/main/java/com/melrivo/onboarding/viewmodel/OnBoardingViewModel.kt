package com.melrivo.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.onboarding.data.remote.model.Country
import com.melrivo.onboarding.data.remote.model.ApiState
import com.melrivo.onboarding.domain.usecase.GetCountriesOtpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnBoardingViewModel(
    private val getCountriesOtpUseCase: GetCountriesOtpUseCase
) : ViewModel() {

    /**
     * This must be assigned before getCurrentCountryPair sees a Success state, or reading it
     * throws.
     */
    lateinit var country: String
    lateinit var phoneNumber: String

    private val defaultCountryIso = "DZ" // Default ISO code
    private val defaultDialCode = "+213" // Default dialing code

    private var _countriesState =
        MutableStateFlow<ApiState<List<Country>>>(ApiState.Loading)
    val countriesFlow: StateFlow<ApiState<List<Country>>>
        get() = _countriesState

    init {
        // Loading starts at construction, and the state stays Loading until the first emission.
        getCountriesOtp()
    }

    private fun getCountriesOtp() {
        viewModelScope.launch {
            getCountriesOtpUseCase().collect { state ->
                _countriesState.value = state
            }
        }
    }

    /**
     * Finds country dial code and ISO code for a given country ISO.
     * Returns a pair: (dialCode, isoCode)
     */
    private fun ApiState.Success<List<Country>>.findCountryPair(
        countryIso: String
    ): Pair<String, String>? {
        // The first entry with a matching ISO code wins.
        val country = data.find { it.isoCode == countryIso }
        return country?.let {
            (it.dialCode ?: defaultDialCode) to (it.isoCode ?: defaultCountryIso)
        }
    }

    /**
     * Fallback pair when country is not found or in error state.
     */
    private fun getFallbackCountryPair() = defaultDialCode to defaultCountryIso

    /**
     * Helper that returns the (dialCode, isoCode) tuple from the current countries state.
     */
    fun getCurrentCountryPair(): Pair<String, String> {
        // The lookup order is the current country, then "DZ", then the fixed "+213"/"DZ" pair.
        with(countriesFlow.value) {
            if (this is ApiState.Success) {
                val countryIso = country

                // Try current country
                findCountryPair(countryIso)?.let { return it }

                // Try default country
                findCountryPair(defaultCountryIso)?.let { return it }
            }

            // Fallback for loading or error
            return getFallbackCountryPair()
        }
    }

    /**
     * Returns (isoCode, formatted dial code with an example national number)
     * for the current country.
     */
    fun getDefaultCountryPair(): Pair<String, String> {
        // The result is (isoCode, "dialCode example"). For Algeria, the first part is "DZ" and the
        // second starts with "+213 ".
        return getCurrentCountryPair().second to formatCountry()
    }

    /**
     * The pair is (dialCode, isoCode), so second is the region passed to the example lookup.
     */
    fun formatCountry(country: Pair<String, String> = getCurrentCountryPair()): String {
        val example = getExampleNationalNumber(country.second)
        return "${country.first} $example" // Returns "dialCode exampleNumber"
    }

    fun getExampleNationalNumber(phoneNumber: String): Long {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // This returns only the national digits without the country code, taken from a valid
        // example number for the region.
        return phoneUtil.getExampleNumber(phoneNumber).nationalNumber
    }
}
