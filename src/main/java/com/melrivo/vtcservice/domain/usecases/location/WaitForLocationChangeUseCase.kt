/*
 * Turns the UI event stream into a one-shot wait for the user's location, letting through only
 * location-update and permission-denied map events.
 */
package com.melrivo.vtcservice.domain.usecases.location

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.MapEvent
import com.melrivo.vtcservice.domain.UIEventsProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class WaitForLocationChangeUseCase(
    private val uiEventsProcessor: UIEventsProcessor,
) {
    // Emits the first location update, or null when location permissions are denied
    fun observeLocationChanges(): Flow<Location?> {
        // Other map events are skipped, and take(1) ends collection after the first match, so
        // later updates are ignored.
        return uiEventsProcessor.uiEventState
            .filter { it is MapEvent.UserLocationUpdated || it is MapEvent.LocationPermissionsDenied }
            .map { if (it is MapEvent.UserLocationUpdated) it.location else null }
            .take(1)
    }
}
