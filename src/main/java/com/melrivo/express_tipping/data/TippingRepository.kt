/*
 * Implements the domain tipping repository on top of the remote Api. Every request goes through
 * executeRequest, which hands it to Connectivity with the "express_tipping" tag and the retry,
 * wait and ticket flags. Both public calls turn ticket creation off and turn the response status
 * into a Success or a Failure.
 */
package com.melrivo.express_tipping.data

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_tipping.data.remote.Api
import com.melrivo.express_tipping.data.remote.models.SubmitTipRequest
import com.melrivo.express_tipping.data.remote.toDomain
import com.melrivo.express_tipping.domain.TippingRepository as DomainTippingRepository
import com.melrivo.express_tipping.domain.model.SubmitTipResult
import com.melrivo.express_tipping.domain.model.TippingSettings2

class TippingRepository(
    private val api: Api,
    private val connectivity: Connectivity,
) : DomainTippingRepository {

    /**
     * All flags default to true, and callers here override only createTicket. Retrying and waiting
     * for the network are left to Connectivity.
     */
    private suspend fun <T> executeRequest(
        autoRetry: Boolean = true,
        waitNetwork: Boolean = true,
        createTicket: Boolean = true,
        apiRequest: suspend () -> Resource<T>
    ): Resource<T> {
        return connectivity.handleApiRequest(
            "express_tipping",
            autoRetry,
            waitNetwork,
            createTicket,
            apiRequest
        )
    }

    override suspend fun getCountryTipConfig(countryCode: String): Resource<TippingSettings2> {
        return executeRequest(createTicket = false) {
            val response = api.getTipConfigurationByCountryCode(countryCode)
            // Success requires status to be true, and data must then be non-null. Otherwise the !!
            // throws inside the request lambda.
            when {
                response.status -> {
                    Resource.Success(response.data!!.toDomain())
                }
                else -> Resource.Failure(response.message)
            }
        }
    }

    /**
     * Needs both a true status and a non-null tippingId. For example, a true status with no
     * tippingData gives a Failure carrying response.message.
     */
    override suspend fun submitTip(
        request: SubmitTipRequest,
    ): Resource<SubmitTipResult> {
        return executeRequest(createTicket = false) {
            val response = api.submitTip(request)
            when {
                response.status && response.tippingData?.tippingId != null -> Resource.Success(
                    SubmitTipResult(
                        tipId = response.tippingData.tippingId,
                    )
                )
                else -> Resource.Failure(response.message)
            }
        }
    }
}
