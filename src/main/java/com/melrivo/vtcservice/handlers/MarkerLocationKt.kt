/*
 * Thin helpers that place, move and probe markers on the map wrapper by splitting a Location into
 * its lat and lng.
 */
package com.melrivo.vtcservice.handlers

import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.vtcservice.core.model.Location

/**
 * Returns whatever the wrapper's addMarker returns, which may be null.
 */
fun addMarker(mapWrapper: MapWrapper, markerId: String, location: Location): Map? {
   return mapWrapper.addMarkerAt(
            markerId,
            location
        )}

fun queryMapAt(map: Map, location: Location):Map = map.queryMarkerAt(location)

private fun MapWrapper.addMarkerAt(
    markerId: String,
    location: Location
):Map? = this.addMarker(
    markerId,
    location.lat,
    location.lng
)

/**
 * Returns the Map that setPosition yields for the new coordinates.
 */
private fun Map.queryMarkerAt(location: Location):Map =  this.setPosition(
    location.lat,
    location.lng)

/**
 * Whether the map holds a marker under [markerId]: the wrapper's removeMarker reports that (it
 * removes nothing).
 */
internal fun MapWrapper.hasMarker(markerId: String): Boolean = removeMarker(markerId)
