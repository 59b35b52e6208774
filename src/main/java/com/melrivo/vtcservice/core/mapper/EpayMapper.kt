/*
 * Converts a possibly null Epay2 into Epay and hands the status conversion to the injected
 * TripHistoryStatusMapper.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.triphistory.mapper.TripHistoryStatusMapper
import com.melrivo.vtcservice.core.model.Epay2
import com.melrivo.vtcservice.core.model.domain.Epay

class EpayMapper(
    private val tripHistoryStatusMapper: TripHistoryStatusMapper
    ) {
    fun toEpay(apiEntity: Epay2?): Epay {
        return with(apiEntity) {
            // A null input or a null status leaves status null, while method, orderId and type
            // fall back to empty strings.
            Epay(
                status = this?.status?.let { tripHistoryStatusMapper.toTripHistoryStatus(
                    it
                )
                },
                method = this?.method ?: "",
                orderId = this?.orderId ?: "",
                type = this?.type ?: ""
            )
        }
    }
}
