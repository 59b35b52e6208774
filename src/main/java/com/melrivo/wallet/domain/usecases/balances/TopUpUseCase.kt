/*
 * Starts a top-up and republishes every state the repository emits through the `result` LiveData.
 */
package com.melrivo.wallet.domain.usecases.balances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.PaymentSettings
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TopUpUseCase(private val repository: WalletRepository) {
    private val _result = MutableLiveData<ResourceState<Any>>()
    val result : LiveData<ResourceState<Any>> = _result
     operator fun invoke(voucherParam: PaymentSettings) :Job {
        // Each call creates a new standalone scope, so the work is not tied to any lifecycle; only
        // the returned Job can cancel it.
        return CoroutineScope(Dispatchers.IO).launch {
            repository.topUp(voucherParam).collectLatest {
                // postValue is needed off the main thread; rapid states may be merged, so
                // observers can see only the latest.
                _result.postValue(it)
            }
        }
    }

}
