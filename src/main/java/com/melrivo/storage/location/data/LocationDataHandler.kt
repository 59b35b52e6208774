/*
 * Stores the user's last coordinates as two preference strings, reads them back as a LocationDAO,
 * and keeps a flag for whether the location information screen was shown.
 */
package com.melrivo.storage.location.data

import android.content.Context
import com.melrivo.storage.core.PreferenceHelperCompat
import com.melrivo.storage.location.model.LocationDAO
import com.melrivo.storage.location.model.PositionDAO
import com.melrivo.storage.util.fromPairStringToDouble

class LocationDataHandler(context: Context) {

    private val preferenceHelper: PreferenceHelperCompat = PreferenceHelperCompat(context)

    /**
     * Each coordinate is saved under its own key as Double.toString text.
     */
    fun saveUserLocation(position: PositionDAO) {
        preferenceHelper.putString(KEY_USER_LATITUDE, position.lat.toString())
        preferenceHelper.putString(KEY_USER_LONGITUDE, position.lng.toString())
    }

    fun getLastUserLocation(): LocationDAO? {
        // A missing key gives an empty string, which is passed on to the conversion with the other
        // value.
        val latitude = preferenceHelper.getString(KEY_USER_LATITUDE, "")
        val longitude = preferenceHelper.getString(KEY_USER_LONGITUDE, "")
        // The lambda's receiver is the converted pair, so first and second are latitude and
        // longitude as Doubles.
        return Pair(latitude, longitude).fromPairStringToDouble {
            LocationDAO(first, second)
        }
    }

    fun isLocationInformationScreenShownBefore() =
        preferenceHelper.getBoolean(KEY_LOCATION_INFORMATION, false)

    fun setLocationInformationScreenToShown() {
        preferenceHelper.putBoolean(KEY_LOCATION_INFORMATION, true)
    }

    companion object {
        /**
         * Renaming any key makes earlier stored values unreadable.
         */
        private const val KEY_USER_LATITUDE = "user.latitude"
        private const val KEY_USER_LONGITUDE = "user.longitude"
        private const val KEY_LOCATION_INFORMATION = "lcoation.information"
    }
}
