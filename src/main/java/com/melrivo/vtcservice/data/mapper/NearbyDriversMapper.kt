package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.NearbyDriversDTO
import com.melrivo.vtcservice.domain.model.Duration
import com.melrivo.vtcservice.domain.model.NearbyDriver
import com.melrivo.vtcservice.domain.model.NearbyDrivers

class NearbyDriversMapper(
    private val locationMapper: LocationMapper,
    private val vtcDataHandler: VtcDataHandler
) {

    fun mapNearbyDrivers(entity: NearbyDriversDTO): NearbyDrivers {
        // A missing estimation yields Duration.Instant rather than a zero-second duration.
        val nearestDuration = entity.nearDriverEstimation?.run { Duration.Seconds( duration.toInt()) }
            ?: Duration.Instant


        // An empty icode skips the icon lookup, and an icode with no stored icon also leaves icon
        // null.
        val nearbyDrivers = entity.nearbyPinsDrivers.map {
            NearbyDriver(
                location = locationMapper.toLocation(it.location),
                icon = if (it.icode.isNotEmpty())
                    vtcDataHandler.findIcon(it.icode)?.file
                else
                    null
            )
        }
            return NearbyDrivers(
                nearDriverEstimation  = nearestDuration,
                nearbyPinsDrivers = nearbyDrivers
            )
        }
    }
