/*
 * Classifies a trip-or-order UI state as a trip by comparing its activity type with TRIP.
 */
package com.melrivo.home.domain.model

fun TripAndOrderUIState.isTrip() = this.activityType == ActivityType.TRIP
