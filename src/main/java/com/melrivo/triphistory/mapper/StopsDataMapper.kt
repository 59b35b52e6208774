/*
 * Maps StopsData2 to domain StopsData. Pickup and destination stops go through the injected
 * StopMapper. Missing scalar fields become empty strings or zero.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.core.model.StopsData2
import com.melrivo.vtcservice.core.model.domain.StopsData

internal class StopsDataMapper(private val stopMapper: StopMapper) {

    fun toStopsData(entity: StopsData2): StopsData =
        StopsData(
            pickup = entity.pickup?.let {
                // Pickup and destination are mapped separately, and each stays null when absent
                // instead of getting a default like the other fields.
                stopMapper.stopMapperToDomain(it)
            },
            destination = entity.destination?.let {
                stopMapper.stopMapperToDomain(it)
            },
            status = entity.status.orEmpty(),
            id = entity.id.orEmpty(),
            cost = entity.cost ?: 0f,
            eta = entity.eta ?: 0L,
            distance = entity.distance ?: 0f
        )
}
