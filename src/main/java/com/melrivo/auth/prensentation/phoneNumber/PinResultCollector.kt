/*
 * Copies each PIN-request Result emitted by a flow into the wrapped MutableLiveData, which
 * PhoneNumberViewModel exposes as pinResultLive.
 */
package com.melrivo.auth.prensentation.phoneNumber

import androidx.lifecycle.MutableLiveData

import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.domain.model.PhoneResponse

import kotlinx.coroutines.flow.FlowCollector

class PinResultCollector(private val pinResult: MutableLiveData<Result<PhoneResponse>>) :
    FlowCollector<Result<PhoneResponse>> {
    override suspend fun emit(value: Result<PhoneResponse>) {
        // Must run on the main thread; collecting in viewModelScope ensures this.
        pinResult.value = value
    }
}
