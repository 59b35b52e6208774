/*
 * Converts a trip-history service DTO into the domain TripHistoryService, building localized label
 * and description text and putting defaults in place of missing fields.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.util.toSubIcons
import com.melrivo.vtcservice.core.model.TripHistoryServiceDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryService
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper

class TripHistoryServiceMapper {
    /**
     * A null id becomes an empty string and null sub-icons an empty list, while a missing label or
     * description stays null.
     */
    fun toTripHistoryService(apiEntity: TripHistoryServiceDTO) = TripHistoryService(
        id = apiEntity.id.orEmpty(),
        label = apiEntity.label?.let { LocalizedStringMapper().toLocalizedString(it) },
        description = apiEntity.description?.let { LocalizedStringMapper().toLocalizedString(it) },
        subIcons = apiEntity.subIcons?.let { toSubIcons(it) } ?: listOf()
    )
}
