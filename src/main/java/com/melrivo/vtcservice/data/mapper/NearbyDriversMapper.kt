/*
 * Turns a nearby-drivers network response into the NearbyDrivers domain model. The optional
 * estimation becomes the nearest arrival time. Each driver pin becomes a NearbyDriver with a
 * domain location and an optional icon file looked up in the stored map icons.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.NearbyDriversDTO
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDriver
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class NearbyDriversMapper(
    private val locationMapper: LocationMapper,
    private val vtcDataHandler: VtcDataHandler
) {

    fun mapNearbyDrivers(entity: NearbyDriversDTO): NearbyDrivers {
        // A missing estimation yields Duration2.Instant2 rather than a zero-second duration.
        val nearestDuration = entity.nearDriverEstimation?.run { Duration2.Seconds( duration.toInt()) }
            ?: Duration2.Instant2


        val nearbyDrivers = entity.nearbyPinsDrivers.map {
            // Pins keep their response order. An empty icode skips the storage lookup and gives a
            // null icon, and a lookup that finds no icon also gives null.
            NearbyDriver(
                location = locationMapper.locationMapperToDomain(it.location),
                icon = if (it.icode.isNotEmpty())
                    vtcDataHandler.getMapIconFile(it.icode)?.file
                else
                    null
            )
        }
            return NearbyDrivers(
                nearestDriverArrivalTime = nearestDuration,
                nearbyDrivers = nearbyDrivers
            )
        }
    }
