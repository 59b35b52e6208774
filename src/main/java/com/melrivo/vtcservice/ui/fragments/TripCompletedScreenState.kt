/*
 * Values the completed-trip screen renders; hidePriceDetails hides the price layout.
 */
package com.melrivo.vtcservice.ui.fragments

internal data class TripCompletedScreenState(
    val tripPrice: String,
    val address: String,
    val hidePriceDetails: Boolean,
)
