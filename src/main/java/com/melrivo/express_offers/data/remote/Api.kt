/*
 * Declares two Retrofit POST endpoints as suspend functions. Each sends its request object as the
 * body and returns the decoded response. The paths have no leading slash, so they resolve against
 * the Retrofit base URL.
 */
package com.melrivo.express_offers.data.remote

import com.melrivo.express_offers.data.remote.models.HasAvailableOffersAndPromosRequest
import com.melrivo.express_offers.data.remote.models.HasAvailableOffersAndPromosResponse
import com.melrivo.express_offers.data.remote.models.OffersAndPromosRequest
import com.melrivo.express_offers.data.remote.models.OffersAndPromosResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    @POST("v2/users/restaurant/restaurant-offers")
    suspend fun getOffersAndPromos(@Body request: OffersAndPromosRequest): OffersAndPromosResponse


    /**
     * Its response type carries only a status flag, not the offers.
     */
    @POST("v2/users/restaurant/offers-availability")
    suspend fun hasAvailableOffersAndPromos(@Body request: HasAvailableOffersAndPromosRequest): HasAvailableOffersAndPromosResponse
}
