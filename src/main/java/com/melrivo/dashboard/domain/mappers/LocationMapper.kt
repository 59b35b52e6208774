/*
 * Formats coordinates as "lat,lng", or an empty string when they are absent.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.storage.location.model.Coordinates

class LocationMapper {
  fun toAddressString(entity: Coordinates?): String {
    return entity?.let {
      "${it.lat},${it.lng}"
    }.orEmpty()
  }
}
