/*
 * Offers two ways to run a transfer. invoke returns a cold flow that calls the cache-clearing use
 * case on each success state. invoke2 collects on an IO coroutine and posts every state to
 * `result` without touching the cache, so callers must pick the path by whether they need the
 * cache cleared or a LiveData.
 */
package com.melrivo.wallet.domain.usecases.balances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransferAmountUseCase(private val repository: WalletRepository, val cleanAllCurrenciesCacheUseCase: ClearAllCurrenciesUseCase) {
    private val _result = MutableLiveData<ResourceState<Any>>()
    val result : LiveData<ResourceState<Any>> = _result
    suspend operator fun invoke(recieverPhone: TransferRequest) :Flow<ResourceState<Any>> {
        return repository.transferAmount(recieverPhone).onEach { state ->
            when (state) {
                is ResourceState.SuccessState2 -> {
                    // A completed transfer invalidates the cached currency balances
                    cleanAllCurrenciesCacheUseCase.invoke()
                }
                else -> {}
            }

        }
    }
     fun invoke2(recieverPhone: TransferRequest): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // `result` receives states only from this path; invoke never posts to it.
            repository.transferAmount(recieverPhone).collectLatest {
                _result.postValue(it)
            }
        }
}
