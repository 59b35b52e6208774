/*
 * Holds the visibility of a trip-progress toast and its home button, along with the resource id of
 * its status text.
 */
package com.melrivo.vtcservice.ui.common.model

import com.melrivo.vtcservice.StringResources

internal data class TripProgressTopToastState(
    val isVisible: Boolean = false,
    val isHomeButtonVisible: Boolean = false,
    val tripStatusResourceId: Int = StringResources.driver_en_route
)
