/*
 * Runs a location lookup as a chain of asynchronous steps, each started from the callback of the
 * step before. requestLocation checks permissions, requestLocationSettings asks the settings
 * client whether the device meets the request, and fused updates start only after that check
 * succeeds. Problems reach the listener as LocationError values, not exceptions. Request code 9999
 * ties the permission dialog to onRequestPermissionsResult, and 1111 ties the settings dialog to
 * handleGpsResult; the host must forward both.
 */
package com.melrivo.mobile_services

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.mobile_services.common.findAppCompatActivity
import com.melrivo.mobile_services.common.hasLocationPermissions
import com.melrivo.storage.location.model.PositionCoordinates
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Fetches device location with the fused provider: permission check, then a location-settings
 * check, then updates. Every fix is cached and passed to listener. Call init before the request
 * methods, or every client stays null.
 */
open class LocationProvider : YLocation(), EasyPermissions.PermissionCallbacks {

    /**
     * Set in init only when the inherited context is non-null; while null, the safe calls skip
     * every use.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Built in init; the settings check and the update request use this same object.
     */
    private var locationRequest: LocationRequest? = null
    private var settingsClient: SettingsClient? = null
    /**
     * One instance is kept so stopLocationUpdates removes the exact object that
     * requestLocationUpdates registered.
     */
    private var locationCallback: LocationCallback? = null
    private val logTag = "AppLocation"

    /**
     * Create a location callback.
     */
    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // An empty batch is ignored: nothing is cached, the listener is not called and
                // updates keep running.
                if (locationResult.locations.isNotEmpty()) {
                    // Only the last entry of a batch is used, so a batch of three fixes gives one
                    // cacheLocation and one onLocationChanged call, both for the third.
                    cacheLocation(
                        PositionCoordinates(
                            locationResult.locations.last().latitude,
                            locationResult.locations.last().longitude
                        )
                    )
                    listener?.onLocationChanged(locationResult.locations.last())

                    // With rationaleEnabled false, the first non-empty batch ends updates, giving
                    // one fix per request; with it true, updates run until stopLocationUpdates.
                    if (!rationaleEnabled) stopLocationUpdates()
                }
            }
        }
    }

    /**
     * Create a location request.
     */
    private fun createLocationRequest() {
        // Reads the values stored by super.init, so it must run after that call.
        locationRequest = LocationRequest.create().apply {
            // The label is required because an unqualified priority inside apply resolves to the
            // request's own property and would assign it to itself.
            priority = this@LocationProvider.priority
            interval = intervalMillis
            fastestInterval = fastestIntervalMillis
            smallestDisplacement = minDisplacement
        }
    }

    /**
     * Performs no permission check itself; its callers are requestLocation after its check, the
     * launcher callback, and handleGpsResult.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationSettings() {
        try {
            val settingsRequest = LocationSettingsRequest.Builder().apply {
                locationRequest?.let { addLocationRequest(it) }
            }.build()
            // If init found no context, settingsClient is null and nothing happens: no update and
            // no listener callback.
            settingsClient?.checkLocationSettings(settingsRequest)
                ?.addOnSuccessListener {
                    Log.i(logTag, "check location settings success")
                    locationRequest?.let { request ->
                        locationCallback?.let { callback ->
                            fusedLocationClient?.requestLocationUpdates(
                                request,
                                callback,
                                Looper.getMainLooper()
                            )
                                ?.addOnSuccessListener {
                                    Log.i(logTag, "requestLocationUpdatesWithCallback onSuccess")
                                }
                                ?.addOnFailureListener { e ->
                                    listener?.onPositionReceived(LocationError.UNKNOWN_ERROR)

                                    Log.e(
                                        logTag,
                                        "requestLocationUpdatesWithCallback onFailure:${e.message}"
                                    )
                                }

                        }
                    }
                }
                ?.addOnFailureListener { e ->
                    Log.e(logTag, "checkLocationSetting onFailure:${e.message}")
                    // Only RESOLUTION_REQUIRED is resolved. Any other status code is logged and
                    // reported to the listener as UNKNOWN_ERROR.
                    when ((e as ApiException).statusCode) {
                        // The user can fix the settings through a system dialog, whose result
                        // returns under code 1111.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                val rae = e as ResolvableApiException
                                // The activity is preferred; because startResolutionForResult
                                // returns Unit, the fragment branch runs only when activity is
                                // null, and with neither host nothing is shown or reported.
                                activity?.let {
                                    rae.startResolutionForResult(it, 1111)
                                } ?: fragment?.let {
                                    // Starting the sender from the fragment delivers the result to
                                    // the fragment's onActivityResult.
                                    it.startIntentSenderForResult(
                                        rae.resolution.intentSender, 1111, null, 0, 0, 0, null
                                    )
                                }
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.e(logTag, "PendingIntent unable to execute request.")
                                listener?.onPositionReceived(LocationError.UNKNOWN_ERROR)
                            }
                        else -> listener?.onPositionReceived(LocationError.UNKNOWN_ERROR)
                    }
                }
        } catch (e: Exception) {
            // Failures while starting the settings check are ignored
        }
    }

    /**
     * A null callback or client makes this a no-op. The callback is kept, so a later
     * requestLocationSettings can register it again.
     */
    fun stopLocationUpdates() {
        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }
    }

    /**
     * Calling init again replaces the callback, so stop updates first, or the earlier callback
     * stays registered with no reference left to remove it.
     */
    override fun init(
        activity: AppCompatActivity?,
        fragment: Fragment?,
        rationalMessage: String,
        rationaleEnabled: Boolean,
        listener: LocationListener?,
        findMapInterval: Long,
        findMapFastestInterval: Long,
        findMapSmallestDisplacement: Float,
        findMapPriority: Int
    ) {
        super.init(
            activity,
            fragment,
            rationalMessage,
            rationaleEnabled,
            listener,
            findMapInterval,
            findMapFastestInterval,
            findMapSmallestDisplacement,
            findMapPriority
        )

        context?.let { context ->
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        }

        createLocationRequest()
        createLocationCallback()
    }

    /**
     * EasyPermissions calls this again once all permissions asked under 9999 are granted; that
     * second call passes the check and moves on to the settings check.
     */
    @AfterPermissionGranted(9999)
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val permission = listOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).toTypedArray()
        context?.let { context ->
                if (hasLocationPermissions(context)) {
                    requestLocationSettings()
                } else {
                    // Host order is activity, then fragment, then a registry launcher.
                    // requestPermissions returns Unit, so each elvis step runs only when the host
                    // before it is null.
                    activity?.let {
                        EasyPermissions.requestPermissions(
                            it,
                            rationalMessage,
                            9999,
                            *permission
                        )
                    } ?: fragment?.let {
                        EasyPermissions.requestPermissions(
                            it,
                            rationalMessage,
                            9999,
                            *permission
                        )
                    } ?: requestPermissionsWithLauncher(context, permission)

                }
            }
    }

    /**
     * Empty because the annotated requestLocation is rerun for code 9999.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Permanent denial becomes PERMISSION_NEVER_ASK_AGAIN and any other denial
     * PERMISSION_NOT_GRANTED. With neither activity nor fragment, no error is reported.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        (activity ?: fragment?.requireActivity())?.let { context ->
            if (EasyPermissions.somePermissionPermanentlyDenied(context, perms))
                listener?.onPositionReceived(LocationError.PERMISSION_NEVER_ASK_AGAIN)
            else
                listener?.onPositionReceived(LocationError.PERMISSION_NOT_GRANTED)
        }
    }

    /**
     * True only if each permission is granted; an empty array yields true.
     */
    fun Array<String>.hasPermissions(context: Context): Boolean {
        return all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Only code 1111 is handled. RESULT_OK reruns the settings check so updates can start,
     * RESULT_CANCELED reports USER_DENIED_GPS_ACTIVATION, and any other result is ignored.
     */
    fun handleGpsResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1111
                    && resultCode == Activity.RESULT_OK -> {
                requestLocationSettings()
            }
            requestCode == 1111
                    && resultCode == Activity.RESULT_CANCELED -> {
                listener?.onPositionReceived(LocationError.USER_DENIED_GPS_ACTIVATION)
            }
        }
    }

    /**
     * The host must forward results here. EasyPermissions then calls onPermissionsGranted or
     * onPermissionsDenied on this object.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * A launcher registered directly on the registry has no lifecycle owner, so this code
     * unregisters it: in the result callback, or at once if the permissions are already held.
     * Returns null when no AppCompatActivity is found from the context, otherwise Unit.
     */
    fun requestPermissionsWithLauncher(
        context: Context, perms: Array<String>
    ): Unit? {
        // Declared first so the callback, built inside register, can unregister its own launcher;
        // it is assigned after register returns.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        val activityObj = context.findAppCompatActivity()?.let {
            it.activityResultRegistry.register<Array<String>, Map<String, Boolean>>(
                "9999", ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                launcher?.unregister()
                // Every permission must be granted: {COARSE=true, FINE=false} gives false and
                // calls onLocationPermissionDenied.
                val isGranted = permissions.all { it.value }
                if (isGranted) {
                    onLocationPermissionGranted?.invoke()
                    requestLocationSettings()
                } else onLocationPermissionDenied?.invoke()
            }
        }
        launcher = activityObj
        return if (perms.hasPermissions(context)) {
            activityObj?.unregister()
            requestLocationSettings()
        } else activityObj?.launch(perms)
    }

}
