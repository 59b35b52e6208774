/*
 * Maps a trip-history status DTO to its domain form, replacing each null text field (current,
 * code, createdAt, updatedAt) with an empty string.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryStatusDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryStatus

class TripHistoryStatusMapper {
    fun toTripHistoryStatus(apiEntity: TripHistoryStatusDTO) = TripHistoryStatus(
        current = apiEntity.current.orEmpty(),
        code = apiEntity.code.orEmpty(),
        createdAt = apiEntity.createdAt.orEmpty(),
        updatedAt = apiEntity.updatedAt.orEmpty()
    )
}
