/*
 * Base activity that creates a LocationProvider in onCreate, registers itself as its listener and
 * forwards activity and permission results to it. The provider reports back through
 * onLocationChanged and onPositionReceived, and both hide the shared progress dialog. Subclasses
 * must not request a location before onCreate has run.
 */
package com.melrivo.account.ui.activities.base

import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation

open class LocationActivity : AppCompatActivity(), YLocation.LocationListener,
    MelrivoAccount.CustomKoinComponent {

    /**
     * Assigned in onCreate, so getLocation and the forwarded result callbacks only work after
     * that.
     */
    lateinit var melrivoLocation: LocationProvider

    var progressDialog: ProgressDialog? = null

    /**
     * Both showProgressDialog and dismissProgressDialog check this, so while it is false neither
     * one changes the dialog.
     */
    var showLoading = true
    var allowTracking = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built before the provider is set up, so the dialog already exists when a callback calls
        // dismissProgressDialog, which dereferences it with !!.
        initProgressDialog()

        melrivoLocation = LocationProvider()
        // The activity is both the context and the listener, so fixes and errors come back to the
        // overrides below.
        melrivoLocation.init(
            this,
            rationalMessage = getString(R.string.rational_message_location),
            listener = this
        )

    }

    /**
     * Only asks the provider for a location; a caller that wants the spinner must also call
     * showProgressDialog.
     */
    fun getLocation() {
        melrivoLocation.requestLocation()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(this@LocationActivity.getString(R.string.please_wait))
            setTitle(this@LocationActivity.getString(R.string.search_position))
            isIndeterminate = true
            // Not cancelable, so it stays up until a location or error callback dismisses it.
            setCancelable(false)
        }
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        dismissProgressDialog()
    }

    /**
     * An error also ends the wait, so this path hides the dialog too.
     */
    override fun onPositionReceived(error: LocationError) {
        dismissProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so melrivoLocation receives these results. Without this call it gets none of
        // them.
        melrivoLocation.handleGpsResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the provider act on the answer to its own permission request.
        melrivoLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showProgressDialog() {
        // The isShowing check means repeated calls do not show the dialog again.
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
