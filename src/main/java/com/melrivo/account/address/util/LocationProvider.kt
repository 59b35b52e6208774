/*
 * A single-method source of Coordinates, where getLocation may return null.
 */
package com.melrivo.account.address.util

import com.melrivo.storage.location.model.Coordinates

interface LocationProvider {
	fun getLocation(): Coordinates?
}
