package com.melrivo.express_offers.repo

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_offers.data.ImageBaseUrlHolder
import com.melrivo.express_offers.data.toDomainRestaurants
import com.melrivo.express_offers.data.remote.Api
import com.melrivo.express_offers.data.remote.models.HasAvailableOffersAndPromosRequest
import com.melrivo.express_offers.data.remote.models.OffersAndPromosRequest
import com.melrivo.express_offers.domain.models.OffersAndPromosModel

class OffersRepoImpl(
    private val api: Api,
    private val connectivity: Connectivity,
    private val imagesBaseUrl: String,
    private val account: AppRepository
) : OffersRepo {

    init {
        // Runs on every construction, before any request, with this instance's base URL.
        ImageBaseUrlHolder.imageBaseUrl = imagesBaseUrl
    }
    /**
     * Get offers and promos.
     * @param latitude The latitude of the user.
     * @param longitude The longitude of the user.
     * @return A list of offers and promos.
     */
    override suspend fun getOffersAndPromos(latitude: Float, longitude: Float): Resource<List<OffersAndPromosModel>> {
        // The country is read on each call, so a country change applies to the next request.
        val countryCode = account.getCurrentCountryCode()
        val offersAndPromosRequest = OffersAndPromosRequest(
            userId = countryCode,
            promo = true,
            latitude = latitude,
            longitude = longitude
        )

        return request {
            val response = api.getOffersAndPromos(offersAndPromosRequest)
            // A false status and a missing list both give Failure; an empty list still succeeds.
            if (response.status && response.restaurantLists != null) {
                Resource.Success(response.restaurantLists!!.toDomainRestaurants())
            } else {
                Resource.Failure()
            }
        }
    }

    /**
     * Check if there are available offers and promos.
     * @param latitude The latitude of the user.
     * @param longitude The longitude of the user.
     * @return A boolean indicating if there are available offers and promos.
     */
    override suspend fun hasAvailableOffersAndPromos(latitude: Float, longitude: Float): Result<Boolean> {
        val countryCode = account.getCurrentCountryCode()
        val hasAvailableRequest = HasAvailableOffersAndPromosRequest(
            userId = countryCode,
            latitude = latitude,
            longitude = longitude
        )

        val result = request {
            val response = api.hasAvailableOffersAndPromos(hasAvailableRequest)
            // The status is the answer itself, so a false status is Success(false), not a failure.
            Resource.Success(response.status)
        }

        // Unwraps the Resource into the Result type this interface promises.
        return result.suspendResultFlatMap { it }
    }

    /**
     * Both callers use the defaults, so every offers call has all three flags enabled.
     */
    private suspend fun <T> request(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>
    ): Resource<T> {
        return connectivity.handleApiRequest(
            "express_offers",
            autoRetry,
            waitNetwork,
            createTicket,
            apiRequest
        )
    }
}
