/*
 * Helpers that check the two location permissions and whether a GPS or network provider is on.
 * Another helper opens this app's system settings page through a launcher that the caller
 * supplies.
 */
package com.melrivo.notification_center.common.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import pub.devrel.easypermissions.EasyPermissions

val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * Returns true only when every entry in locationPermissions is granted, so having coarse access
 * alone still gives false.
 */
fun hasLocationPermission(context: Context): Boolean =
    EasyPermissions.hasPermissions(context, *locationPermissions)


fun isLocationEnabled(mContext: Context): Boolean {
    val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider counts, so location that works through the network alone is reported as
    // enabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * The result arrives in the callback registered with the launcher, so the caller can check
 * permission again when the user returns.
 */
fun openAppSettings(context: Context, activityForResult: ActivityResultLauncher<Intent>) {
    // A "package" URI built from this app's package name opens this app's details screen rather
    // than the general settings list.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    activityForResult.launch(intent)
}
