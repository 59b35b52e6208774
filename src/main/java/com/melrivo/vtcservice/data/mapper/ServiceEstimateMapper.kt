/*
 * Maps a trip estimation response to TripEstimation. Each sub-trip's destination becomes an
 * intermediate stop, sub-trips without one are skipped, and service families are mapped through
 * ServiceFamilyMapper.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.data.network.model.estimation.TripEstimationResponse
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation

class ServiceEstimateMapper(
    private val stopMapper: StopMapper,
    private val serviceFamilyMapper: ServiceFamilyMapper,
) {
    fun toDomain(entity: TripEstimationResponse): TripEstimation = TripEstimation(
        pickupAddress = entity.pickupAddress.orEmpty(),
        destinationAddress = entity.destinationAddress.orEmpty(),
        intermediateStops = entity.subTrips?.mapNotNull { subTrip ->
            subTrip.destination?.let(stopMapper::stopMapperToDomain)
        }.orEmpty(),
        eta = entity.eta,
        serviceFamilies = entity.serviceFamilies?.map(serviceFamilyMapper::toServiceFamily).orEmpty(),
        polyline = entity.polyline.orEmpty(),
        defaultServiceFamilyId = entity.serviceFamily ?: entity.serviceFamilies?.firstOrNull()?.id.orEmpty(),
        defaultServiceId = entity.service ?: entity.serviceFamilies?.firstOrNull()?.services?.firstOrNull()?.id.orEmpty(),
        defaultServiceTypeId = entity.serviceType ?: entity.serviceFamilies?.firstOrNull()?.services?.firstOrNull()?.serviceTypes?.firstOrNull()?.id.orEmpty()
    )
}
