/*
 * Fetches all currencies on an IO coroutine and republishes each emitted state through LiveData.
 */
package com.melrivo.wallet.domain.usecases.balances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.Balance
import com.melrivo.wallet.domain.repository.WalletRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetAllCurrenciesUseCase(private val repository: WalletRepository) {
    private val _invoke: MutableLiveData<ResourceState<List<Balance>>> = MutableLiveData()
    val result: LiveData<ResourceState<List<Balance>>> = _invoke

    /**
     * Returns the launched Job; postValue is required off the main thread, and states posted in
     * quick succession may reach observers as only the last.
     */
    operator fun invoke() = CoroutineScope(Dispatchers.IO).launch {
        repository.getAllCurrencies().collectLatest { _invoke.postValue(it) }
    }
}
