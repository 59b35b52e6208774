package com.melrivo.mobile_services.common.widget

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.MelrivoMapFragment
import com.melrivo.mobile_services.R
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.mobile_services.databinding.MapWidgetBinding

/**
 * Picks a place by moving the map under a fixed pin (widget_map_selector). The pin reports when the
 * map starts moving and where it rests; the button centres the map on the device's position.
 */
class MapSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: MapWidgetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_map_selector, this, true)
    private var map: MelrivoMapFragment? = null
    private var locationProvider: LocationProvider? = null
    private var pinIdleListener: ((Map.Position) -> Unit)? = null
    private var pinMovingListener: (() -> Unit)? = null

    /**
     * Puts the map in the widget. The camera starts at [position], or at the device's position when
     * none is given; [bottomSheet]'s height is kept clear at the bottom of the map.
     */
    fun setupMapSelector(
        lifecycleOwner: LifecycleOwner?,
        bottomSheet: View,
        rationalMessage: String,
        position: Map.Position?
    ) {
        val fragmentManager = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.childFragmentManager
            is FragmentActivity -> lifecycleOwner.supportFragmentManager
            else -> return
        }
        val mapFragment = MelrivoMapFragment()
        fragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        map = mapFragment
        mapFragment.setMapReadyListener {
            bottomSheet.post { mapFragment.setPadding(0, 0, 0, bottomSheet.height) }
            mapFragment.setOnCameraMoveStartedListener { pinMovingListener?.invoke() }
            mapFragment.setOnCameraIdleListener { pinIdleListener?.invoke(mapFragment.getTargetCameraPosition()) }
            if (position != null) mapFragment.moveCamera(position.lat, position.lng, ZOOM)
            else locationProvider?.requestLocation()
        }
        mapFragment.init()

        locationProvider = LocationProvider().apply {
            val listener = object : YLocation.LocationListener {
                override fun onPositionReceived(error: LocationError) {}

                override fun onLocationChanged(location: Location) {
                    map?.animateCamera(location.latitude, location.longitude, ZOOM)
                }
            }
            if (lifecycleOwner is Fragment) {
                init(fragment = lifecycleOwner, rationalMessage = rationalMessage, rationaleEnabled = false, listener = listener)
            } else {
                init(activity = lifecycleOwner as? AppCompatActivity, rationalMessage = rationalMessage, rationaleEnabled = false, listener = listener)
            }
        }
        binding.fab.setOnClickListener { locationProvider?.requestLocation() }
    }

    /** Called with the map's centre each time the map comes to rest under the pin. */
    fun setOnPinIdleListener(listener: (Map.Position) -> Unit) {
        pinIdleListener = listener
    }

    /** Called each time the map starts moving under the pin. */
    fun setOnPinMovingListener(listener: () -> Unit) {
        pinMovingListener = listener
    }

    private companion object {
        const val ZOOM = 16f
    }
}
