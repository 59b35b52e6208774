package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.location.model.Coordinates
import com.melrivo.vtcservice.domain.model.places.PlaceLocation

class LocationMapper {

    /**
     * Any non-Valid place yields null.
     */
    fun toStorageLocation(domain: PlaceLocation): Coordinates? {
        return if (domain is PlaceLocation.Valid){
            Coordinates(domain.location.lat, domain.location.lng)
        } else {
            null
        }

    }

    /**
     * fromCoordinates decides validity, so the result need not be Valid.
     */
    fun toPlace(entity: Coordinates): PlaceLocation {
        return PlaceLocation.fromCoordinates(
            entity.lat,
            entity.lng,
        )
    }
}
