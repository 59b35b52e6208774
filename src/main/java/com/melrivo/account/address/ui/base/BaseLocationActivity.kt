/*
 * Connects a LocationProvider to the activity lifecycle so subclasses can obtain a position.
 * onCreate prepares a non-cancelable, indeterminate progress dialog, then creates the provider and
 * initializes it with the localized rationale text and this activity as its listener. Activity
 * results and permission results are passed on to the provider so it can finish its GPS-settings
 * and permission flows. Both listener callbacks, for a new location or an error, close the dialog
 * through hideProgressDialog.
 */
package com.melrivo.account.address.ui.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation

@SuppressLint("Registered")
open class BaseLocationActivity : AppCompatActivity(), MelrivoAddress.MelrivoKoinComponent, YLocation.LocationListener {

    /**
     * Assigned in onCreate; the result forwarders and requestLocation dereference it, so they must
     * not run before onCreate has finished.
     */
    lateinit var melrivoLocation: LocationProvider
    protected var progressDialog: ProgressDialog? = null
    /**
     * When false, hideProgressDialog leaves the dialog on screen even after a location or an error
     * arrives.
     */
    var dismissOnHide = true
    var autoRequest: Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        melrivoLocation.handleGpsResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showProgressDialog()

        melrivoLocation = LocationProvider()
        val rationale = getString(StringResources.rational_message_location)

        melrivoLocation.init(this, rationalMessage = rationale, listener = this)
    }

    @Suppress("DEPRECATION")
    fun showProgressDialog() {
        // Each call replaces the previous dialog instance without dismissing it, and only
        // configures the new one.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(StringResources.please_wait))
        progressDialog!!.setTitle(getString(StringResources.search_position))
        progressDialog!!.isIndeterminate = true
        progressDialog!!.setCancelable(false)
    }

    fun hideProgressDialog() {
        // Dismisses only a dialog that is currently showing; the non-null assertion requires
        // showProgressDialog to have run first, which onCreate guarantees.
        if (progressDialog!!.isShowing && dismissOnHide) {
            progressDialog!!.dismiss()
        }
    }

    fun requestLocation() {
        melrivoLocation.requestLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        melrivoLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onLocationChanged(location: Location) {
        // The qualified super runs the listener interface's own implementation before the dialog
        // is hidden.
        super<YLocation.LocationListener>.onLocationChanged(location)
        hideProgressDialog()
    }

    override fun onPositionReceived(locationError: LocationError) {
        // A failed lookup also closes the dialog, so the user is not left waiting on a
        // non-cancelable spinner.
        hideProgressDialog()
    }

}
