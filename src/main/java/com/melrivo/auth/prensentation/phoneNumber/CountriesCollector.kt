/*
 * Copies each countries Result emitted by a flow into the wrapped MutableLiveData, so its
 * observers see every state in order.
 */
package com.melrivo.auth.prensentation.phoneNumber

import androidx.lifecycle.MutableLiveData

import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Result

import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(private val countries: MutableLiveData<Result<List<Country>>>) :
    FlowCollector<Result<List<Country>>> {
    override suspend fun emit(value: Result<List<Country>>) {
        // The value setter must run on the main thread, which viewModelScope collection provides.
        countries.value = value
    }

}
