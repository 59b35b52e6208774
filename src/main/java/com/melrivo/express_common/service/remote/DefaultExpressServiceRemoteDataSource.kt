/*
 * Fetches service availability from the API and maps the response into domain state. Each request
 * is built from the given user id and run as a block through the connectivity helper. A response
 * whose status flag is false becomes a failure carrying no data. Successful responses are mapped
 * country by country, with each flag path prefixed by the images base URL.
 */
package com.melrivo.express_common.service.remote

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.models.ExpressServiceState
import com.melrivo.express_common.service.models.SupportedCountry
import com.melrivo.express_common.service.remote.api.ExpressServiceApi
import com.melrivo.express_common.service.remote.models.ExpressServiceRequest
import com.melrivo.express_common.service.remote.models.ExpressServiceResponse

internal class DefaultExpressServiceRemoteDataSource(
    private val connectivity: Connectivity,
    private val api: ExpressServiceApi,
    private val imagesBaseUrl: String,
) : ExpressServiceRemoteDataSource {

    override suspend fun fetchServiceState(userId: String): Resource<ExpressServiceState> {
        val body = ExpressServiceRequest(userId)
        return executeApiRequest {
            val response = api.getServiceAvailability(body)
            // isStatus is the only success check; when it is false, no other response field is
            // read.
            if (response.isStatus) {
                Resource.Success(response.toServiceState())
            } else {
                Resource.Failure()
            }
        }
    }

    /**
     * This is generic over the result type, so every call in this class shares the same
     * connectivity settings.
     */
    private suspend fun <T> executeApiRequest(block: suspend () -> Resource<T>): Resource<T> {
        // Waits for the network and reports an issue ticket, with no retry when the service is
        // unavailable.
        return connectivity.handleApiRequest(
            owner = "express_service",
            autoRetry = false,
            waitNetwork = true,
            createTicket = true,
            apiRequest = block,
        )
    }

    private fun ExpressServiceResponse.toServiceState(): ExpressServiceState {
        val currentCountryExists = isCurrentCountryExists
        val orderForSomeoneElseEnabled = isOrderForSomeoneElseEnabled
        // One SupportedCountry is produced per server entry, keeping the server's order.
        val supportedCountries = supportedCountriesOrEmpty.map { country ->
            val countryInfo = country.countryInfoOrDefault
            // flagUrl is plain concatenation with no separator added, so base "images/" and flag
            // "fr.png" give "images/fr.png".
            SupportedCountry(
                id = country.idOrEmpty,
                name = countryInfo.nameOrEmpty,
                code = countryInfo.codeOrEmpty,
                currencyCode = countryInfo.currencyCodeOrEmpty,
                currencySymbol = countryInfo.currencySymbolOrEmpty,
                flagUrl = imagesBaseUrl + countryInfo.flagOrEmpty,
            )
        }
        return ExpressServiceState(
            currentCountryExists = currentCountryExists,
            isOrderForSomeoneElseEnabled = orderForSomeoneElseEnabled,
            supportedCountries = supportedCountries,
        )
    }
}
