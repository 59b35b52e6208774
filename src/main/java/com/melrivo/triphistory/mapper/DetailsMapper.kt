/*
 * Converts a DetailsDTO into the domain Details model by passing each optional nested field
 * through its own mapper. Only the service-type mapper is injected. The service and
 * localized-string mappers are created anew on each call.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.util.toSubIcons
import com.melrivo.vtcservice.core.model.DetailsDTO
import com.melrivo.vtcservice.core.model.domain.Details
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper

class DetailsMapper(
    private val tripHistoryServiceTypeMapper: TripHistoryServiceTypeMapper
) {

    fun toDetails(apiEntity: DetailsDTO): Details {
        val service = apiEntity.service?.let { TripHistoryServiceMapper().toTripHistoryService(it) }
        val serviceType =
            apiEntity.serviceType?.let { tripHistoryServiceTypeMapper.toTripHistoryServiceType(it) }
        // Sub-icons are the one part that never stays null: a missing list becomes an empty one,
        // while an absent service, service type or description stays null.
        val subIcons = apiEntity.subIcons?.let { toSubIcons(it) } ?: emptyList()
        val description =
            apiEntity.description?.let { LocalizedStringMapper().toLocalizedString(it) }
        val shortDescription =
            apiEntity.shortDescription?.let { LocalizedStringMapper().toLocalizedString(it) }

        return Details(
            service,
            serviceType,
            subIcons,
            description,
            shortDescription
        )
    }

}
