package com.melrivo.data.mapper

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.data.network.model.CancelResponse

class CancelPaymentMapper {
    /**
     * A missing to_pay value becomes a zero fee, so toPay is never null.
     */
    fun map(entity: CancelResponse) = CancellationResult(
        toPay = entity.toPay ?: 0.0f,
    )
}
