/*
 * Maps a possibly null driver profile DTO to a DriverProfile. Missing strings become empty, a
 * missing rating becomes 0, the car is mapped by CarMapper, and picture becomes driverPicture.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.DriverProfileDTO
import com.melrivo.vtcservice.domain.model.DriverProfile

class DriverProfileMapper(private val carMapper: CarMapper) {

    fun toDomain(entity: DriverProfileDTO?): DriverProfile = DriverProfile(
        riderID = entity?.riderID.orEmpty(),
        fullName = entity?.fullName.orEmpty(),
        rating = entity?.rating ?: 0f,
        phone = entity?.phone.orEmpty(),
        car = carMapper.toCar(entity?.car),
        driverID = entity?.driverID.orEmpty(),
        driverPicture = entity?.picture.orEmpty()
    )
}
