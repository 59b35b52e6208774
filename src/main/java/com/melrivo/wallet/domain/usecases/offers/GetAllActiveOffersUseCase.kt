/*
 * Fetches a country's active offer subscriptions, either as a flow returned to the caller or,
 * through invoke2, collected on an IO coroutine and posted to result.
 */
package com.melrivo.wallet.domain.usecases.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.entities.OfferSubscription
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GetAllActiveOffersUseCase(private val repository: OffersRepository) {
    private val _invoke = MutableLiveData<ResourceState<List<OfferSubscription>>>()
    val result: LiveData<ResourceState<List<OfferSubscription>>> = _invoke

    suspend operator fun invoke(country: Country2): Flow<ResourceState<List<OfferSubscription>>> {
        // Mutates the caller's Country2 before the request, so the same object still carries the
        // "active" filter afterwards.
        country.filter = "active"
        return repository.getAllActiveOffers(country)
    }

    // Collects the active offers flow in the background and publishes each state to [result]
    fun invoke2(country: Country2) =
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike invoke, this path leaves country.filter as the caller set it. The returned
            // Job is the only handle for cancelling the collection, since the scope is not kept.
            repository
                .getAllActiveOffers(country)
                .collect {
                    (_invoke::postValue)(it)
                }
        }
}
