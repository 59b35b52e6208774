/*
 * Starts an offer purchase through the repository in two ways: invoke returns the repository's
 * state flow for the caller to collect, while invoke2 collects it itself and republishes each
 * state through the read-only result LiveData.
 */
package com.melrivo.wallet.domain.usecases.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BuyOfferUseCase(private val repository: OffersRepository) {
    private val _invoke = MutableLiveData<ResourceState<Any>>()
    /**
     * Exposed read-only, so only invoke2 can post to it.
     */
    val result: LiveData<ResourceState<Any>> = _invoke

    suspend operator fun invoke(localisation: OfferLocalisation): Flow<ResourceState<Any>> {
        return repository.buyOffers(localisation)
    }

    // Collects the purchase flow in the background and publishes each state to [result]
    fun invoke2(localisation: OfferLocalisation) =
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is used because this runs on an IO thread; if several states arrive before
            // the main thread runs, observers may see only the latest.
            repository
                .buyOffers(localisation)
                .collect {
                    (_invoke::postValue)(it)
                }
        }
}
