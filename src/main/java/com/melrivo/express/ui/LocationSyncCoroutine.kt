/*
 * Rebuilds the selected address from the last stored coordinates: it loads them from
 * LocationStorage, asks the activity's location provider for detailed address data and a location
 * name, and sets the combined ACTUAL address as the selected one.
 */
package com.melrivo.express.ui

import android.location.Location
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.storage.location.data.LocationStorage
import kotlinx.coroutines.CoroutineScope

class LocationSyncCoroutine (private val activity: MelrivoExpressActivity) {
    /** Location syncing */
    suspend fun run(scope: CoroutineScope) {
        val locationStorage = LocationStorage(activity.applicationContext)
        // Without a stored location the method returns and the selected address is left unchanged.
        val stored = locationStorage.getLocation() ?: return

        val location = Location("maps").apply {
            latitude = stored.lat
            longitude = stored.lng
        }
        val addressDetailsEntity = activity.getLocationProvider()
            .getDetailedAddress(location.latitude, location.longitude)

        val postalAddress = activity.getLocationProvider().getLocationName(location)

        // The label prefers the location name and falls back to the city from the detailed address
        // when the name is null.
        activity.getLocationProvider()
            .updateSelectedAddress(
                Address2(
                    type = AddressType.ACTUAL,
                    lat = location.latitude,
                    lng = location.longitude,
                    label = postalAddress ?: addressDetailsEntity.city,
                    details = addressDetailsEntity,
                )
            )
    }
}
