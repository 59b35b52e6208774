/*
 * Builds domain SubTripData from a DTO that may be null. A null DTO yields zero amounts and index,
 * FINISHED_CANCELED status and an empty stop list.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.util.toStopsData
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.mapper.OrderStatusMapper
import com.melrivo.vtcservice.core.model.SubTripDataDTO
import com.melrivo.vtcservice.core.model.domain.SubTripData

class SubTripDataMapper {
    /**
     * A missing current status becomes FINISHED_CANCELED rather than an unknown state. The status
     * mapper is created anew on each call.
     */
    fun toSubTripData(entity: SubTripDataDTO?): SubTripData {
        return SubTripData(
            toPay = entity?.toPay ?: 0F,
            subTripIndex = entity?.subTripIndex ?: 0,
            currentSubTripStatus = entity?.currentSubTripStatus?.let { orderStatusDTO ->
                OrderStatusMapper().mapStatus(orderStatusDTO)
            } ?: TripStatus.FINISHED_CANCELED,
            caution = entity?.caution ?: 0,
            stopsData = entity?.stopsData?.let { toStopsData(it) } ?: emptyList()
        )

    }

}
