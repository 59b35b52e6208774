/*
 * Location helpers: one opens this app's system details page through a caller-supplied result
 * launcher, one checks whether the GPS or network provider is on, and one checks the location
 * permissions through EasyPermissions.
 */
package com.melrivo.notification_center.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import pub.devrel.easypermissions.EasyPermissions

fun startLocationSettings(
    context: Context,
    activityForResult: ActivityResultLauncher<Intent>
) {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package URI naming this app makes the settings screen open on this app's own details page.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    activityForResult.launch(intent)
}

fun isLocationEnabled(mContext: Context): Boolean {
    val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being enabled is enough, so network location alone returns true.
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER
    )
}

private val LOCATION_PERMS =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * EasyPermissions reports true only when every listed permission is granted, so both fine and
 * coarse are required.
 */
fun hasUserLocationPermission(context: Context): Boolean {
    return EasyPermissions.hasPermissions(
        context,
        *LOCATION_PERMS
    )
}
