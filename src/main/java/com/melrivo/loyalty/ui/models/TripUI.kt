/*
 * Pairs a trip's pick-up and destination text for display.
 */
package com.melrivo.loyalty.ui.models

data class TripUI(val pickUp: String, val destination: String)
