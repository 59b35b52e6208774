/*
 * Base fragment that owns a LocationProvider for its own lifetime. It creates and initialises the
 * provider in onCreate and releases it in onDestroy. In between, it forwards activity results and
 * permission results to the provider, and location updates return through the listener methods.
 * requestCurrentLocation works only after onCreate, because the lateinit field throws if it is
 * read earlier.
 */
package com.melrivo.vtcservice.ui.common.base

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc

abstract class BaseLocationFragment : Fragment(), YLocation.LocationListener ,
    MelrivoVtc.KoinAware{

    lateinit var locationProvider: LocationProvider
    fun requestCurrentLocation() {
        locationProvider.requestLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, so the provider must pick out the request codes that belong to
        // it.
        locationProvider.handleGpsResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new provider is made for each fragment instance, with this fragment acting as both its
        // listener and its host.
        locationProvider = LocationProvider()
        locationProvider.init(
            rationalMessage = getString(StringResources.rational_message_location) ,
            listener = this , rationaleEnabled = true ,
            fragment = this ,
            findMapInterval = 1000L ,
            findMapFastestInterval = 2000L  ,
            findMapPriority = 100
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        locationProvider.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        // Adds nothing beyond the default, so subclasses override it to act on new locations.
        super.onLocationChanged(location)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The spread copies Array<out String> into a new Array<String> to match the provider's
        // parameter type.
        locationProvider.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)


    }



}
