/*
 * Chooses the location used for offer requests. getLocationData takes it from MelrivoFidelity and
 * shows the GPS error when it is null or exactly 0.0/0.0. saveLocationData caches a present
 * location through PreferencesRepo as a lat/lng string and always calls startRequests.
 * useCachedLocationData reads that cached string back and sends it down the same path.
 */
package com.melrivo.loyalty.ui

import android.location.Location
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.melrivo.loyalty.R
import com.melrivo.loyalty.MelrivoFidelity
import com.melrivo.loyalty.repos.ErrorScreenType
import com.melrivo.loyalty.repos.HomeScreenError
import com.melrivo.loyalty.repos.PreferencesRepo
import com.melrivo.loyalty.utils.ext.isNotNull
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.isNullEmpty
import com.melrivo.loyalty.utils.ext.toGpsLocation
import com.melrivo.loyalty.utils.ext.toLatLngString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

fun NavHostActivity.getLocationData() {
    MelrivoFidelity.instance.userLocation.also { param ->
        if (param.isNull() || (param?.longitude == 0.0 && param?.latitude == 0.0)) {
            Log.e("Init gps", "gps null")
            showGpsError()
        } else {
            Log.d("Init gps from params", param.toString())
            saveLocationData(param)
        }
    }
}

fun NavHostActivity.useCachedLocationData() {
    lifecycleScope.launch(Dispatchers.Main) {
        val repo = PreferencesRepo(this@useCachedLocationData)
        val model = repo.getGpsLocation().firstOrNull()
        Log.d("use Cached LocationData", (!model.isNullOrBlank()).toString())
        // A missing or empty cached string shows the GPS error; anything else is parsed back into
        // a Location.
        if (model.isNullEmpty()) {
            showGpsError()
        } else {
            saveLocationData(model?.toGpsLocation())
        }
    }
}

fun NavHostActivity.saveLocationData(passedLocation: Location?) {
    Log.d("saveLocationData", passedLocation.isNotNull().toString())
    if (passedLocation.isNotNull()) {
        lifecycleScope.launch(Dispatchers.Main) {
            val repo = PreferencesRepo(this@saveLocationData)
            repo.saveGpsLocation(
                passedLocation?.toLatLngString().orEmpty()
            )
        }
    }
    // Runs even for a null location, so offers are still requested with no location set.
    startRequests(passedLocation)
}

fun NavHostActivity.showGpsError() {
    // This uses value rather than postValue, so it must be called on the main thread.
    vm.error.value = HomeScreenError(
        ErrorScreenType.OffersLayer,
        98,
        R.string.no_gps,
        R.string.no_gps_content,
        R.drawable.ic_outline_gps_off_24,
    ).also { it.hideAction = true }
}
