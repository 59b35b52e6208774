/*
 * Runs the account fetch on an IO coroutine and posts each emitted ResourceState into LiveData,
 * which observers read through result.
 */
package com.melrivo.wallet.domain.usecases.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.UserAccount
import com.melrivo.wallet.domain.repository.AccountRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GetAccountUseCase (private val repository: AccountRepository) {

    private val _result = MutableLiveData<ResourceState<UserAccount>>()
    val result: LiveData<ResourceState<UserAccount>> = _result

    /**
     * Each call launches in a fresh scope, so only the returned Job can cancel it.
     */
    operator fun invoke() : Job =
        CoroutineScope(Dispatchers.IO).launch {
            repository.getAccount().collect {
                // postValue is needed off the main thread; quick successive values may reach
                // observers as only the latest.
                _result.postValue(it)
            }
        }

}
