/*
 * Defines one suspending call that records a home screen tracking event.
 */
package com.melrivo.darkstore.repositories.trackingRepository.home

interface HomeTrackingRepository {
    suspend fun trackHomeEvent()
}
