/*
 * Suspending extension that only delegates to collectState with the given event.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal suspend fun RequestTripFragment.initObserversCoroutine(event: RequestTripEvent) {
    collectState(event)
}
