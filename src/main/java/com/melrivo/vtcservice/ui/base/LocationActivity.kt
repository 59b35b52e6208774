/*
 * Runs a blocking location lookup for an activity. onCreate builds the progress dialog and then a
 * LocationProvider that reports back to this activity. getLocation starts a request. Both listener
 * callbacks decrement the idling counter and dismiss the dialog. Activity results and permission
 * results are passed to the provider so it can continue its own flow. showLoading gates both
 * showing and dismissing the dialog.
 */
package com.melrivo.vtcservice.ui.base

import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.test.EspressoIdlingResource

/**
 * Activity that owns a LocationProvider and shows a blocking dialog while waiting for a fix.
 */
internal open class LocationActivity : AppCompatActivity(), YLocation.LocationListener, MelrivoVtc.KoinAware {
    /**
     * Nullable but assigned in onCreate; show and dismiss dereference it with !!, so calling them
     * before onCreate throws a NullPointerException.
     */
    var progressDialog: ProgressDialog? = null
    lateinit var melrivoLocation: LocationProvider
    /**
     * When false, neither showProgressDialog nor dismissProgressDialog touches the dialog, so a
     * dialog already on screen then stays up until something dismisses it directly.
     */
    var showLoading = true
    /**
     * The dialog is created before melrivoLocation so that location callbacks can always dismiss
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initProgressDialog()
        melrivoLocation = LocationProvider()
        melrivoLocation.init(
            this,
            null,
            getString(R.string.rational_message_location),
            false,
            this,
            LOCATION_INTERVAL,
            LOCATION_FASTEST_INTERVAL
        )
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.please_wait))
        progressDialog!!.setTitle(getString(R.string.search_position))
        progressDialog!!.isIndeterminate = true
        // With cancelable false the back key cannot close the dialog, so it stays until code
        // dismisses it.
        progressDialog!!.setCancelable(false)
    }

    /**
     * Marks the app busy for Espresso until onLocationChanged or onPositionReceived runs.
     */
    fun getLocation() {
        EspressoIdlingResource.increment()
        melrivoLocation.requestLocation()
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // The error path in onPositionReceived makes the same decrement, so the counter falls by
        // one whichever callback ends the request.
        EspressoIdlingResource.decrement()
        dismissProgressDialog()
    }

    override fun onPositionReceived(locationError: LocationError) {
        EspressoIdlingResource.decrement()
        dismissProgressDialog()
    }

    /**
     * Every result is forwarded to melrivoLocation whatever its request code.
     */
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
        // arrayOf(*permissions) copies the Array<out String> into a new Array<String> before
        // handing it to the provider.
        melrivoLocation.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    fun showProgressDialog() {
        // The isShowing check keeps a second show call from being made while the dialog is already
        // visible.
        if (!progressDialog!!.isShowing && showLoading) {
            progressDialog!!.show()
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog!!.isShowing && showLoading) {
            progressDialog!!.dismiss()
        }
    }
}
