/*
 * Converts an API driver profile to the domain model. Missing text becomes empty strings and a
 * missing rating becomes 0.0. The car goes unchanged to a newly created CarMapper.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.TripHistoryDriverProfileDTO
import com.melrivo.vtcservice.core.model.domain.TripHistoryDriverProfile
import com.melrivo.vtcservice.data.mapper.CarMapper

class TripHistoryDriverProfileMapper {
    fun toTripHistoryDriverProfile(apiEntity: TripHistoryDriverProfileDTO): TripHistoryDriverProfile {
        return TripHistoryDriverProfile(
            id = apiEntity.id ?: "",
            car = CarMapper().toCar(apiEntity.car),
            gender = apiEntity.gender ?: "",
            rating = apiEntity.rating ?: 0.0,
            driver = apiEntity.driver ?: "",
            fullName = apiEntity.fullName ?: "",
            phone = apiEntity.phone ?: "",
            location = apiEntity.location?.let {
                // An absent location stays null instead of becoming a 0.0, 0.0 point.
                // LocationMapper only fills in missing coordinates inside a location that is
                // present.
                LocationMapper().toLocation(it)
            },
            driverUid = apiEntity.driverUid ?: ""
        )
    }
}
