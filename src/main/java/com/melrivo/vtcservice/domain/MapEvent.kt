/*
 * Defines a closed set of map events, so a `when` over MapEvent can cover every case without an
 * else branch. Events with no data are singletons; the rest compare by their fields.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.MapData

sealed class MapEvent {

    data object UpdateMap : MapEvent()

    data object LocationPermissionsDenied : MapEvent()

    data object ShowUserLocation : MapEvent()

    data object RequestFirstUserLocation : MapEvent()

    data class UserLocationUpdated(val location: Location) : MapEvent()

    data object UncoverMap : MapEvent()

    data class CoverMap(val alpha: Float) : MapEvent()

    data class UpdateMapPercentageBounds(val bounds: Float) : MapEvent()

    data object CenterMap : MapEvent()

    data class HandleMapPadding(val height: Int) : MapEvent()

    data object HandleDriverSearchEnded : MapEvent()

    /**
     * Carries the bottom padding and the map data together in one event.
     */
    data class HandleDriverSearchStarted(
        val bottomPadding: Int, val mapData: MapData
    ) : MapEvent()
}
