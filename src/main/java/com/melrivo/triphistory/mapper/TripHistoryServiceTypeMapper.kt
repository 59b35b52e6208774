/*
 * Maps a trip-history service-type DTO to its domain model, handing label and estimation
 * conversion to the two injected mappers.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryServiceTypeDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryServiceType
import com.melrivo.vtcservice.data.mapper.EstimationMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper

class TripHistoryServiceTypeMapper(
    val estimationsMapper: EstimationMapper,
    val localizedStringMapper: LocalizedStringMapper
) {
    /**
     * Only id gets a default (empty string); label and estimations stay null when absent, so the
     * injected mappers run only on present values.
     */
    fun toTripHistoryServiceType(apiEntity: TripHistoryServiceTypeDTO) = TripHistoryServiceType(
        id = apiEntity.id.orEmpty(),
        label = apiEntity.label?.let { localizedStringMapper.toLocalizedString(it) },
        estimations = apiEntity.estimations?.let { estimationsMapper.toEstimations(it) },
    )
}
