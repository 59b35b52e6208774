/*
 * Declares offer operations as suspending calls returning Flows of ResourceState; listing and
 * buying both take an OfferLocalisation, while active subscriptions are looked up by Country2.
 */
package com.melrivo.wallet.domain.repository

import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.entities.Offer
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.entities.OfferSubscription
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

interface OffersRepository {

    suspend fun getAllOffers(
        localisation: OfferLocalisation
    ): Flow<ResourceState<List<Offer>>>
    /**
     * Success carries only an untyped Any payload.
     */
    suspend fun buyOffers(
        localisation: OfferLocalisation
    ): Flow<ResourceState<Any>>

    suspend fun getAllActiveOffers(country: Country2): Flow<ResourceState<List<OfferSubscription>>>
}
