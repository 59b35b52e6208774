/*
 * Maps a tipping response to TippingData. It keeps the preset amounts, using an empty list when
 * they are absent, and reduces the custom-amount range to Available or NotAvailable.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.TippingResponse
import com.melrivo.vtcservice.domain.model.CustomTipAmountState
import com.melrivo.vtcservice.domain.model.TippingData

/**
 * Maps [TippingResponse] entities to [TippingData] models.
 */
class TippingConfigMapper {

    /**
     * Transforms [TippingResponse] into [TippingData].
     * @param entity the API response.
     * @return the mapped [TippingData].
     */
    fun toDomain(entity: TippingResponse): TippingData {
        val config = entity.tippingConfigResponse
        // Custom tips are offered only when the range exists with both bounds and min <= max. For
        // example, min 5 with max 2, or a missing max, gives NotAvailable, while min 2 with max 2
        // gives Available(2, 2).
        val customAmount = config?.customAmountRangeDTO?.let {
            val min = it.min ?: return@let CustomTipAmountState.NotAvailable
            val max = it.max ?: return@let CustomTipAmountState.NotAvailable
            if (min <= max) CustomTipAmountState.Available(min, max)
            else CustomTipAmountState.NotAvailable
        } ?: CustomTipAmountState.NotAvailable
        return TippingData(
            amounts = entity.tippingConfigResponse?.amounts ?: mutableListOf(),
            customTipAmountState = customAmount
        )
    }
}
