/*
 * Converts an API payment record into the domain Epay: status goes through TripHistoryStatusMapper
 * only when present and is otherwise null, and text fields default to empty.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Epay
import com.melrivo.core.model.EpayDTO

class EpayMapper : DomainMapper<EpayDTO, Epay> {
    override fun mapToDomain(apiEntity: EpayDTO): Epay {
        return Epay(
            status = apiEntity.status?.let { TripHistoryStatusMapper().mapToDomain(it) },
            method = apiEntity.method.orEmpty(),
            orderId = apiEntity.orderId.orEmpty(),
            type = apiEntity.type.orEmpty()
        )
    }
}
