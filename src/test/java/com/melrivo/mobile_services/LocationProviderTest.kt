/*
 * Drives LocationProvider as a screen does, under Robolectric: a host activity with or without
 * location permissions, init with a listener that records what it receives, then requestLocation
 * or the permission and GPS-result callbacks. Fixes are pushed through the shadow LocationManager,
 * and each step idles the main looper before asserting so posted callbacks have run.
 */
package com.melrivo.mobile_services

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.storage.location.model.Coordinates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Device location as the location screens use it: LocationProvider.init with the screen as host
 * and listener, then requestLocation.
 */
@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {
    /**
     * Filled by the listener in delivery order; JUnit builds a new instance per test, so each test
     * starts with both lists empty.
     */
    private val fixes = mutableListOf<Location>()
    private val errors = mutableListOf<LocationError>()
    private val listener = object : YLocation.LocationListener {
        override fun onPositionReceived(error: LocationError) {
            errors += error
        }

        override fun onLocationChanged(location: Location) {
            fixes += location
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Grants go on the application's shadow; with grant false the provider sees both location
     * permissions as not granted.
     */
    private fun host(grant: Boolean): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        if (grant) {
            shadowOf(activity.application).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        return activity
    }

    @Test
    fun deliversAndCachesTheDeviceFixOnce() {
        val activity = host(grant = true)
        val provider = LocationProvider()
        provider.init(activity = activity, rationalMessage = "location", rationaleEnabled = false, listener = listener)
        provider.requestLocation()
        idle()

        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.75; longitude = 3.06 }
        shadowOf(manager).simulateLocation(fix)
        idle()
        assertEquals(listOf(36.75), fixes.map { it.latitude })

        // One-shot when the rationale is off: a second fix is not delivered.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.0 })
        idle()
        assertEquals(1, fixes.size)

        var cached: Coordinates? = null
        val end = System.currentTimeMillis() + 30_000
        // Polled rather than read once: getLastLocation may still be null right after the listener
        // call, so the test waits up to 30 s for the cached coordinates.
        while (cached == null && System.currentTimeMillis() < end) { Thread.sleep(20); cached = provider.getLastLocation() }
        assertEquals(Coordinates(36.75, 3.06), cached)
    }

    @Test
    fun deniedPermissionAndRefusedGpsAreReported() {
        val activity = host(grant = false)
        val provider = LocationProvider()
        provider.init(activity = activity, rationalMessage = "location", listener = listener)
        val denied = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // No rationale to show any more: the user chose "don't ask again".
        provider.onPermissionsDenied(9999, denied)
        // Once the rationale would show, the same denial is expected as PERMISSION_NOT_GRANTED
        // instead of the first call's PERMISSION_NEVER_ASK_AGAIN.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(denied[0], true)
        provider.onPermissionsDenied(9999, denied)
        provider.handleGpsResult(1111, Activity.RESULT_CANCELED, null)
        // A cancelled result under request code 42 must add nothing: only the 1111 result yields
        // USER_DENIED_GPS_ACTIVATION, so errors ends with three entries.
        provider.handleGpsResult(42, Activity.RESULT_CANCELED, null)

        assertEquals(
            listOf(
                LocationError.PERMISSION_NEVER_ASK_AGAIN,
                LocationError.PERMISSION_NOT_GRANTED,
                LocationError.USER_DENIED_GPS_ACTIVATION
            ),
            errors
        )
    }
}
