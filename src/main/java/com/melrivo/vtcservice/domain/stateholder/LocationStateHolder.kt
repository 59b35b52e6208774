/*
 * Keeps the latest location passed to updateLocation, or null until the first call; each update
 * overwrites the last.
 */
package com.melrivo.vtcservice.domain.stateholder

import com.melrivo.vtcservice.core.model.Location

class LocationStateHolder {
  var location: Location? = null
    private set

  fun updateLocation(location: Location) {
    this.location = location
  }
}
