/*
 * Marks activities as read through the repository on an IO coroutine and posts each emitted
 * ResourceState to result for observers.
 */
package com.melrivo.wallet.domain.usecases.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.repository.ActivitiesRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SetReadActivitiesUseCase (private val repository: ActivitiesRepository) {

    private val _result = MutableLiveData<ResourceState<Any>>()
    val result: LiveData<ResourceState<Any>> = _result

    /**
     * The scope is created per call and tied to no lifecycle, so the returned Job is the only way
     * to cancel.
     */
    operator fun invoke() : Job =
        CoroutineScope(Dispatchers.IO).launch {
            repository.setActivitiesRead().collect {
                // postValue because collection runs on a background thread.
                _result.postValue(it)
            }
        }

}
