/*
 * Builds the nearby-drivers request DTO from the domain request by converting pickup and
 * destination to location entities. A null endpoint stays null in the DTO.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.NearbyDriversRequestDTO
import com.melrivo.vtcservice.domain.model.NearbyDriversRequest

class RouteRequestMapper(val locationMapper: LocationMapper) {

    fun mapRouteRequest(domain: NearbyDriversRequest)=
        NearbyDriversRequestDTO(
            pickup = domain.pickup?.let { locationMapper.toLocationEntity(it) },
            destination = domain.destination?.let { locationMapper.toLocationEntity(it) }
        )

}
