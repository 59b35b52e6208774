/*
 * Base activity that creates a LocationProvider in onCreate with fixed request settings and
 * registers itself as its listener. It then forwards permission results and activity results to
 * that provider. When a fine or coarse location permission comes back granted, it records an
 * analytics event before the provider sees the result. Subclasses call requestLocationUpdate to
 * ask for a position, which only works after onCreate has run.
 */
package com.melrivo.dashboard.presentation.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.StringResources

internal open class LocationActivity : AppCompatActivity(), YLocation.LocationListener,
    MelrivoDashboard.KoinAccess {

    /**
     * Passed to LocationProvider.init in this order; what each value means is up to that provider.
     */
    private companion object {
        const val DEFAULT_INTERVAL = 1000L
        const val DEFAULT_FASTEST_INTERVAL = 2000L
        const val DEFAULT_SMALLEST_DISPLACEMENT = 0F
        const val DEFAULT_LOCATION_PRIORITY = 100
    }

    lateinit var melrivoLocation: LocationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is created here, so touching melrivoLocation before onCreate throws
        // UninitializedPropertyAccessException.
        melrivoLocation = LocationProvider()
        val rationale = getString(StringResources.rational_message_location)

        melrivoLocation.init(
            this,
            null,
            rationale,
            false,
            this,
            DEFAULT_INTERVAL,
            DEFAULT_FASTEST_INTERVAL,
            DEFAULT_SMALLEST_DISPLACEMENT,
            DEFAULT_LOCATION_PRIORITY
        )
    }

    override fun onPositionReceived(locationError: LocationError) {
        // Location errors are ignored here
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(grantResults, permissions)
        // The spread builds a new Array<String> from the out-projected array before handing it to
        // the provider.
        melrivoLocation.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    fun handlePermissionResult(grantResults: IntArray, permissions: Array<out String>) {
        // Only the first location permission in the result is checked. For example, permissions
        // [CAMERA, FINE] with grants [DENIED, GRANTED] give index 1, which is granted, so the
        // event is tracked.
        permissions.indexOfFirst {
            it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION
        }.takeIf { it != -1 }?.run {
            // The size check keeps a grant array shorter than the permission list from throwing.
            if (grantResults.size > this && grantResults[this] == PackageManager.PERMISSION_GRANTED) {
                MelrivoDashboard.getInstance().trackEvent(
                    AnalyticsEvent.ALLOW_LOCATION_PERMISSION
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code, and the provider decides which ones
        // it handles.
        melrivoLocation.handleGpsResult(requestCode, resultCode, data)
    }

    fun requestLocationUpdate() {
        melrivoLocation.requestLocation()
    }
}
