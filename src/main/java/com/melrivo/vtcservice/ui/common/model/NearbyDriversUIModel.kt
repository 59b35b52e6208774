/*
 * Pairs the list of nearby drivers with an optional icon File, which may be null.
 */
package com.melrivo.vtcservice.ui.common.model

import com.melrivo.vtcservice.domain.model.NearbyDriver
import java.io.File

internal data class NearbyDriversUIModel(
    val nearbyPinsDrivers: List<NearbyDriver>,
    val overriddenIcon: File?,
)
