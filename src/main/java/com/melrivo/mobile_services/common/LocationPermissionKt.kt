/*
 * Reports whether both coarse and fine location permissions are currently granted for the given
 * context, using EasyPermissions.
 */
package com.melrivo.mobile_services.common

import android.Manifest
import android.content.Context
import com.melrivo.mobile_services.LocationProvider
import pub.devrel.easypermissions.EasyPermissions

internal fun LocationProvider.hasLocationPermissions(context: Context) =
    EasyPermissions.hasPermissions(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
