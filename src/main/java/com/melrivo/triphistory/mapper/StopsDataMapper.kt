package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.core.model.StopsDataDTO
import com.melrivo.vtcservice.core.model.domain.StopsData

internal class StopsDataMapper(private val stopMapper: StopMapper) {

    /**
     * Pickup and destination stay null when absent; status and id default to empty, numbers to
     * zero.
     */
    fun toStopsData(entity: StopsDataDTO): StopsData =
        StopsData(
            pickup = entity.pickup?.let {
                stopMapper.toStop(it)
            },
            destination = entity.destination?.let {
                stopMapper.toStop(it)
            },
            status = entity.status.orEmpty(),
            id = entity.id.orEmpty(),
            cost = entity.cost ?: 0f,
            eta = entity.eta ?: 0L,
            distance = entity.distance ?: 0f
        )
}
