/*
 * Loads the offers for a localisation from the repository: invoke returns the flow unchanged, and
 * invoke2 collects it on a fresh IO scope and mirrors every emitted state into result for
 * observers.
 */
package com.melrivo.wallet.domain.usecases.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.Offer
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GetAllOffersUseCase(private val repository: OffersRepository) {
    private val _invoke = MutableLiveData<ResourceState<List<Offer>>>()
    val result: LiveData<ResourceState<List<Offer>>> = _invoke

    suspend operator fun invoke(localisation: OfferLocalisation): Flow<ResourceState<List<Offer>>> {
        // Returns the flow as is; result is not updated on this path.
        return repository.getAllOffers(localisation)
    }

    // Collects the offers flow in the background and publishes each state to [result]
    fun invoke2(localisation: OfferLocalisation) =
        CoroutineScope(Dispatchers.IO).launch {
            // Each call starts a new coroutine, so repeated calls run in parallel and post into
            // the same result in whatever order they emit.
            repository
                .getAllOffers(localisation)
                .collect {
                    (_invoke::postValue)(it)
                }
        }
}
