/*
 * Implements LocationProvider by passing through whatever LocationStorage returns, including null.
 */
package com.melrivo.account.address.util

import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.Coordinates

internal class DefaultLocationProvider(private val locationDataHandler: LocationStorage) :
	LocationProvider {
	override fun getLocation(): Coordinates? {
		return locationDataHandler.getLocation()
	}
}
