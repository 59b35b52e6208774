/*
 * Loads transactions for a Country2 in two ways: invoke returns the repository Flow for the caller
 * to collect, while invokeO collects it on an IO coroutine and posts each state to result.
 */
package com.melrivo.wallet.domain.usecases.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.data.server.entities.TransactionsResponse
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.repository.ActivitiesRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GetTransactionsUseCase (private val repository: ActivitiesRepository) {

    private val _result = MutableLiveData<ResourceState<TransactionsResponse>>()
    val result: LiveData<ResourceState<TransactionsResponse>> = _result

    /**
     * This path never updates result; only invokeO does.
     */
    suspend operator fun invoke (country: Country2) : Flow<ResourceState<TransactionsResponse>> {
        return repository.getAccountTransactions(country)
    }

    /**
     * Every call starts a new coroutine in its own scope, so repeated calls can run side by side
     * and post interleaved states to result.
     */
    fun invokeO (country: Country2) : Job =
        CoroutineScope(Dispatchers.IO).launch {
            repository.getAccountTransactions(country).collect {
                _result.postValue(it)
            }
        }

}
