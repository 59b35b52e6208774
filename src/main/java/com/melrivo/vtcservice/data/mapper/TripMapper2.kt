/*
 * Turns the trip request response into a RequestedTrip, finding the chosen service type inside the
 * response's estimation families and resolving who rides.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.data.network.model.estimation.EstimationService
import com.melrivo.vtcservice.data.network.model.tripRequest.RequestTripResponse
import com.melrivo.vtcservice.domain.model.RequestedTrip
import com.melrivo.vtcservice.domain.model.Rider

class TripMapper2(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val riderMapper: RiderMapper,
) {
    fun toTrip(entity: RequestTripResponse): RequestedTrip {
        return RequestedTrip(
            tripId = entity.tripID,
            currency = entity.currencyLabel?.let { localizedStringMapper.toLocalizedString(it) } ?: LocalizedString.EMPTY ,
            serviceType = entity.run {
                // Services from every family are flattened into one list, so the chosen service is
                // found by id whichever family holds it.
                val allServices = mutableListOf<EstimationService>()
                families.forEach { family ->
                    allServices.addAll(family.services ?: emptyList())
                }

                // first throws NoSuchElementException when no id matches, for both the service and
                // the service type; a null serviceTypes list instead passes null, which gives an
                // empty ServiceType.
                val service = allServices.first { it.id == entity.serviceID }
                serviceTypeMapper.toServiceType(service.serviceTypes?.first { it.id == entity.serviceTypeID })
            },
            rider = entity.run {
                // Only an explicit true makes a guest trip, and a guest trip without a profile
                // still maps to Rider.Me.
                if (this.isRequestedForGuest == true)
                    riderMapper.toRider(riderProfile)
                else Rider.Me
            }
        )
    }
}
