/*
 * Holds the lowest seat count that PlaceNumberView accepts and resets to.
 */
package com.melrivo.vtcservice.ui.components.place_number

internal const val MINMUM_NBRE_PLACE = 1
