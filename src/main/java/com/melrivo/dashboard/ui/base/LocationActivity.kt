package com.melrivo.dashboard.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.mobile_services.MelrivoLocation
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.R

/**
 * Base activity that sets up MelrivoLocation in onCreate and forwards activity and permission
 * results to it, so subclasses get location updates without extra wiring.
 */
open class LocationActivity: AppCompatActivity(), YLocation.LocationListener, MelrivoDashboard.KoinAccess {

    lateinit var melrivoLocation : MelrivoLocation
    /**
     * Read only once, when init runs in onCreate; a subclass must set it before calling
     * super.onCreate for it to take effect.
     */
    var  allowTracking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new instance on every onCreate, so a recreated activity starts with a fresh
        // MelrivoLocation.
        melrivoLocation = MelrivoLocation()
        melrivoLocation.init(
            activity = this,
            fragment = null,
            rationalMessage = getString(R.string.rational_message_location),
            rationaleEnabled = allowTracking,
            listener = this,
            LOCATION_INTERVAL,
            LOCATION_FASTEST_INTERVAL,
            findMapSmallestDisplacement = 0f,
            100

        )

    }

    override fun onPositionReceived(locationError: LocationError) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        melrivoLocation.onActivityResult(requestCode, resultCode, data)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        melrivoLocation.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)

    }

}
