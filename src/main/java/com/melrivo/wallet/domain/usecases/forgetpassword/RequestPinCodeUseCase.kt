/*
 * Asks the repository to send a PIN code and exposes each state of that request as LiveData.
 */
package com.melrivo.wallet.domain.usecases.forgetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.repository.PinRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestPinCodeUseCase(private val repository: PinRepository) {
    private val _result = MutableLiveData<ResourceState<Any>>()
    val result: LiveData<ResourceState<Any>> = _result

    /**
     * A fresh IO-dispatcher scope is built per call, so the returned Job is the only handle for
     * cancelling the request.
     */
    operator fun invoke(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            repository.requestPinCode().collectLatest {
                // postValue is needed because collection runs on a background thread; states
                // posted in quick succession collapse to the latest before observers see them.
                _result.postValue(it)
            }
        }
    }

}
