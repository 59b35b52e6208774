/*
 * Holds the phone-number screen's state: country and PIN results as LiveData fed by repository
 * flows, plus the last number requested and a country list the screen stores back. Country loading
 * starts in init. requestPin records the number and pipes the repository flow into pinResult, and
 * resetPinResult returns it to Idle.
 */
package com.melrivo.auth.prensentation.phoneNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.domain.model.PhoneResponse
import com.melrivo.auth.domain.repository.Repository

import kotlinx.coroutines.launch

/**
 * `PhoneNumberViewModel` is an android lifeCycle view model that
 * holds data of `PhoneNumberFragment`.
 */
internal class PhoneNumberViewModel constructor(private val repository: Repository) : ViewModel() {
    /**
     * The PIN result starts Idle (no request yet); the countries start Loading, as init loads them.
     */
    private val pinResult = MutableLiveData<Result<PhoneResponse>>(Result.Idle)
    private val countries = MutableLiveData<Result<List<Country>>>(Result.Loading)

    /**
     * Filled only by setCountryList. loadCountryList updates the countries LiveData and leaves
     * this list unchanged.
     */
    private var countryList: List<Country> = ArrayList()
    private var phoneNumber = ""

    /**
     * Initializers and init run in source order, so countries must be declared above this block
     * before loadCountryList collects into it.
     */
    init {
        loadCountryList()
    }

    val pinResultLive: LiveData<Result<PhoneResponse>>
        get() = pinResult

    fun getCountryList() = countryList

    fun loadCountryList() {
        viewModelScope.launch {
            val countriesWrapper = repository.getCountryListForOtp()
            countriesWrapper.collect(CountriesCollector(countries))
        }
    }

    fun getCountries(): LiveData<Result<List<Country>>> = countries

    fun getPhoneNumber() = phoneNumber

    fun requestPin(phoneNumber: String) {
        // The number is stored before the request is launched, so getPhoneNumber returns it while
        // the result is still pending.
        this.phoneNumber = phoneNumber
        viewModelScope.launch {
            repository.requestPin(phoneNumber).collect(PinResultCollector(pinResult))
        }
    }

    fun resetPinResult() {
        pinResult.value = Result.Idle
    }

    fun setCountryList(countries: List<Country>) {
        countryList = countries
    }

    /**
     * A null country saves nothing. Otherwise the code and then the dial code are saved in order
     * within one coroutine.
     */
    fun storeCountry(country: Country?) {
        viewModelScope.launch {
            country?.let {
                repository.saveCountryCode(country.code)
                repository.savePhoneIndicator(country.dialCode)
            }
        }
    }
}
