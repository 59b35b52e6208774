/*
 * Maps a destination DTO to TripHistoryAddress. Missing coordinates become an empty list, and a
 * missing type or formatted address becomes an empty string.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryDestinationDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryAddress

class TripHistoryAddressMapper {
    fun toTripHistoryAddress(apiEntity: TripHistoryDestinationDTO): TripHistoryAddress {
        return TripHistoryAddress(
            coordinates = apiEntity.coordinates ?: emptyList(),
            type = apiEntity.type ?: "",
            formattedAddress = apiEntity.formattedAddress ?: ""
        )
    }


}
