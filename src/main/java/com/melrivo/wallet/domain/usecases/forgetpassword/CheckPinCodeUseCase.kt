/*
 * Checks a PIN through the repository and publishes each state the check's flow emits to observers
 * of result.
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

class CheckPinCodeUseCase(private val repository: PinRepository) {
    private val _result = MutableLiveData<ResourceState<Any>>()
    val result: LiveData<ResourceState<Any>> = _result

    /**
     * Each call launches a new coroutine on the IO dispatcher in a scope tied to no lifecycle, and
     * all calls post into the same result, so states from overlapping checks can interleave.
     */
    operator fun invoke(pin: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            repository.checkCodePin(pin).collectLatest {
                // postValue works off the main thread; if several states arrive before dispatch,
                // observers see only the last.
                _result.postValue(it)
            }
        }
    }

}
