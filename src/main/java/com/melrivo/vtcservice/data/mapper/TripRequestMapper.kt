/*
 * Converts a domain trip request into the TripRequestDto sent to the server, turning each location
 * into a location entity and the rider into an optional guest payload.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.tripRequest.GuestDto
import com.melrivo.vtcservice.data.network.model.tripRequest.TripRequestDto
import com.melrivo.vtcservice.domain.model.RequestTripRequest
import com.melrivo.vtcservice.domain.model.Rider

class TripRequestMapper(
    private val locationMapper: LocationMapper,
) {
    // A guest payload is only sent when the trip is requested for someone else
    fun toRiderRequest(rider: Rider): GuestDto? = when(rider) {
        // The when has no else branch and covers both Rider cases, so adding a new Rider subtype
        // would stop this from compiling until it is handled.
        Rider.Me -> null
        is Rider.SomeoneElse -> GuestDto(
            firstName = rider.firstName,
            lastName = rider.lastName,
            phone = rider.phoneNumber,
        )
    }

    fun toTripRequest(domain: RequestTripRequest): TripRequestDto {
        // The category goes through a string template, so the DTO carries its toString() text. A
        // null pickup, destination or stop list stays null, and stops keep their order because the
        // list is mapped element by element.
        return TripRequestDto(
            tripCategory = "${domain.tripCategory}",
            nbOfPlaces = domain.nbOfPlaces,
            bookingTime = domain.bookingTime,
            coupon = domain.coupon,
            service = domain.service,
            serviceType = domain.serviceType,
            pickup = domain.pickup?.let { locationMapper.toLocationEntity(it) },
            destination = domain.destination?.let { location ->
                locationMapper.toLocationEntity(location)
            },
            intermediateStops = domain.intermediateStops?.let { list ->
                list.map { locationMapper.toLocationEntity(it) }
            },
            estimatedCost = domain.estimatedCost,
            paymentMethodCode = domain.paymentMethodCode,
            paymentMethodId = domain.paymentMethodId,
            boostAmount = domain.boostAmount,
            businessId = domain.businessId,
            guest = toRiderRequest(domain.rider),
        )
    }
}
