/*
 * Converts a possibly null DriverArrivalInfo2 into a DriverArrivalInfo and never returns null.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.model.DriverArrivalInfo2
import com.melrivo.vtcservice.core.model.domain.DriverArrivalInfo

class DriverArrivalMapper {

    fun driverArrivalMapperToDomain(apiEntity: DriverArrivalInfo2?): DriverArrivalInfo {
        // with on a null receiver still runs the block, so a null input gives 0F for distance and
        // time and empty strings for the polyline and arrival time.
        return with(apiEntity) {
            DriverArrivalInfo(
                estimatedDistance = this?.estimatedDistance ?: 0F,
                estimatedTime = this?.estimatedTime ?: 0F,
                polyline = this?.polyline ?: "",
                estimatedArrivalTime = this?.estimatedArrivalTime ?: ""
            )
        }
    }

}
