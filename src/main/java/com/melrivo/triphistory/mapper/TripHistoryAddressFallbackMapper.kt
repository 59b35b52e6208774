/*
 * Maps a pickup DTO to TripHistoryAddress. A missing coordinate list becomes an empty list, and a
 * missing type or formatted address becomes an empty string.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryPickupDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryAddress

class TripHistoryAddressFallbackMapper {
    fun toTripHistoryAddress(apiEntity: TripHistoryPickupDTO): TripHistoryAddress {
        return TripHistoryAddress(
            coordinates = apiEntity.coordinates ?: emptyList(),
            type = apiEntity.type ?: "",
            formattedAddress = apiEntity.formattedAddress ?: ""
        )
    }


}
