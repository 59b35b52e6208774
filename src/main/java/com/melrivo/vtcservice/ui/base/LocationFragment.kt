/*
 * Connects a fragment to a LocationProvider without any dialog or idling counter. onCreate creates
 * the provider and initializes it with this fragment as listener. registerLocation starts a
 * request. Activity and permission results are forwarded to the provider. The location callbacks
 * do nothing beyond the base listener call, so subclasses override them to act on fixes and
 * errors.
 */
package com.melrivo.vtcservice.ui.base

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc

open class LocationFragment : Fragment(), YLocation.LocationListener, MelrivoVtc.KoinAware {
    lateinit var melrivoLocation: LocationProvider
    /**
     * Read only once in onCreate, so changing it afterwards has no effect on melrivoLocation.
     */
    var allowTracking = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        melrivoLocation = LocationProvider()
        // allowTracking is read here, so subclasses must set it before super.onCreate runs for the
        // value to take effect.
        melrivoLocation.init(
            null, this, getString(R.string.rational_message_location), allowTracking, this,
            LOCATION_INTERVAL, LOCATION_FASTEST_INTERVAL, 0f, 100
        )
    }

    fun registerLocation() {
        melrivoLocation.requestLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        melrivoLocation.handleGpsResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> into a new Array<String> for the provider call.
        melrivoLocation.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
    }

    /**
     * Intentionally empty, so errors are dropped unless a subclass overrides this.
     */
    override fun onPositionReceived(locationError: LocationError) {}
}
