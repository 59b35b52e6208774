/*
 * Stores a latitude/longitude pair as two string preferences and keeps an in-memory cached copy
 * beside them. getLocation prefers the cached copy and otherwise reads preferences, but never
 * fills the cache itself, so callers must set or clear it explicitly. A separate boolean
 * preference holds a flag that this code only ever sets to true.
 */
package com.melrivo.storage.location.data

import android.content.Context
import com.melrivo.storage.core.PreferencesHandler
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.storage.location.model.PositionCoordinates
import com.melrivo.storage.util.fromPairStringToDouble

class LocationStorage(context: Context) {
    private val preferences = PreferencesHandler(context)

    fun getLocation(): Coordinates? = cachedLocation ?: loadLocation()

    fun loadLocation(): Coordinates? =
        Pair(
            preferences.getString("user.latitude", ""),
            preferences.getString("user.longitude", "")
        ).fromPairStringToDouble {
            Coordinates(first, second)
        }

    /**
     * Leaves the cache alone, so getLocation keeps returning any cached value until clearCache or
     * setCachedLocation is called.
     */
    fun saveLocation(position: PositionCoordinates) {
        preferences.putString("user.latitude", position.lat.toString())
        preferences.putString("user.longitude", position.lng.toString())
    }

    fun setCachedLocation(location: Coordinates?) {
        cachedLocation = location
    }

    fun clearCache() {
        cachedLocation = null
    }

    fun hasCachedLocation(): Boolean = cachedLocation != null

    fun canRestoreLocation(): Boolean = !hasCachedLocation() && loadLocation() != null

    fun hasLocationInformation() = preferences.getBoolean("lcoation.information", false)

    fun markLocationInformed() {
        preferences.putBoolean("lcoation.information", true)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and is lost when the process
         * ends.
         */
        private var cachedLocation: Coordinates? = null
    }
}
