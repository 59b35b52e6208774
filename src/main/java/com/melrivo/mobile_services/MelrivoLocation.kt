package com.melrivo.mobile_services

import android.content.Intent

/**
 * The location facade that the wallet and dashboard screens build: the fused-provider
 * LocationProvider under the names those hosts call (stop the updates, forward the GPS
 * settings result).
 */
class MelrivoLocation : LocationProvider() {

    fun stopRequestingLocation() = stopLocationUpdates()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        handleGpsResult(requestCode, resultCode, data)
}
