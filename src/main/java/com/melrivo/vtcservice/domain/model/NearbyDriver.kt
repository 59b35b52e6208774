/*
 * Pairs one nearby driver's Location with an optional icon file, and toString prints both, showing
 * null when no icon is set.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location
import java.io.File

data class NearbyDriver(
    val location: Location,
    val icon: File?,
) {
    override fun toString(): String = "NearbyDriver(location=$location, icon=$icon)"
}
