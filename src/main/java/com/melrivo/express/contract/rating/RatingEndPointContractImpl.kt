/*
 * Supplies the rating feature's tip configuration endpoint by asking the tipping use case for an
 * order's configuration, then reducing that result to its status flag through
 * TipAvailabilityMapper.
 */
package com.melrivo.express.contract.rating

import com.melrivo.express_common.data.Resource
import com.melrivo.express_rating.data.source.remote.TipConfigurationEndpoint
import com.melrivo.express_tipping.domain.interactor.TippingUseCase

internal class RatingEndPointContractImpl(
    private val tippingInteractorApi: TippingUseCase
) : TipConfigurationEndpoint {

    override suspend fun getOrderTipConfiguration(orderId: String): Resource<Boolean> {
        return tippingInteractorApi.getOrderTipConfiguration(orderId).map(TipAvailabilityMapper)
    }
}
