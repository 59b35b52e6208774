/*
 * Serves offers from the offers API: buying one, listing all offers for a localisation, and
 * listing active subscriptions for a country, each passing its argument unchanged to the matching
 * API call inside safeCall.
 */
package com.melrivo.wallet.data.repository_imp

import com.melrivo.wallet.data.server.services.OffersApiServices
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.entities.Offer
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.entities.OfferSubscription
import com.melrivo.wallet.domain.repository.OffersRepository
import com.melrivo.wallet.network.safeCall
import com.melrivo.wallet.network.states.ResourceState
import kotlinx.coroutines.flow.Flow

class OffersRepositoryImp(
    private val api : OffersApiServices
) : OffersRepository {

    /**
     * The result is typed as ResourceState of Any, so a purchase gives callers no typed payload.
     */
    override suspend fun buyOffers(localisation: OfferLocalisation): Flow<ResourceState<Any>> {
        return safeCall { api.buyOffers(localisation) }
    }

    /**
     * Takes a country rather than a localisation and yields subscriptions, not Offer items.
     */
    override suspend fun getAllActiveOffers(country: Country2): Flow<ResourceState<List<OfferSubscription>>> {
        return safeCall { api.getAllActiveOffers(country) }
    }

    override suspend fun getAllOffers(localisation: OfferLocalisation): Flow<ResourceState<List<Offer>>> {
        return safeCall { api.getAllOffers(localisation) }
    }

}
