package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryStatusDto
import com.melrivo.vtcservice.core.model.domain.TripHistoryStatus

class TripHistoryStatusMapper {
    /**
     * Every absent field becomes an empty string, so the result never holds nulls.
     */
    fun toTripHistoryStatus(apiEntity: TripHistoryStatusDto) = TripHistoryStatus(
        current = apiEntity.current.orEmpty(),
        code = apiEntity.code.orEmpty(),
        createdAt = apiEntity.createdAt.orEmpty(),
        updatedAt = apiEntity.updatedAt.orEmpty()
    )
}
