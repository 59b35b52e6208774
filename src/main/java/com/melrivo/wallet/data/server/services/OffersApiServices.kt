/*
 * Retrofit endpoints for offers: list the offers available for an OfferLocalisation, list
 * purchased subscriptions for a Country2, and buy an offer.
 */
package com.melrivo.wallet.data.server.services

import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.entities.Offer
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.domain.entities.OfferSubscription
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OffersApiServices {

    @POST("public/api/v1/wallet/v2/offers/ext/list")
    suspend fun getAllOffers(
        @Body localisation: OfferLocalisation,
    ): List<Offer>

    @POST("public/api/v1/wallet/v2/offers/ext/purchased")
    suspend fun getAllActiveOffers(
        @Body country: Country2,
    ): List<OfferSubscription>

    /**
     * Buying posts an OfferLocalisation, the same body type used for listing, and returns an
     * untyped reply.
     */
    @POST("public/api/v1/wallet/v2/offers/ext/buy")
    @Headers("Content-Type: application/json")
    suspend fun buyOffers(
        @Body localisation: OfferLocalisation,
    ): Any

}
