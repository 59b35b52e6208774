/*
 * Builds the Android view that hosts the map for AndroidView. Each call first removes any fragment
 * under MapViewIds.mMap and inflates the map layout. It then creates a MapWrapper from the
 * context's activity and fragment manager, registers MapCloseHandler as its ready listener and
 * starts it.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.findFragmentManager

import unnamed.findActivity

import unnamed.removeFragmentById



import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.MutableState
import com.melrivo.express_orders.OrdersLayouts
import com.melrivo.mobile_services.MapViewIds
import com.melrivo.mobile_services.MapWrapper

class MapViewFactory(
    private val mapWrapper: MutableState<MapWrapper?>, private val mapReady: MutableState<Boolean>
) : (Context) -> View {
    override fun invoke(context: Context): View {

        context.removeFragmentById(MapViewIds.mMap, true)

        val inflater = LayoutInflater.from(context)
        val mapView = inflater.inflate(OrdersLayouts.map_layout, null, false)

        val activity = context.findActivity()
        val fragmentManager = (context.findFragmentManager())

        val myMapWrapper = MapWrapper(activity, fragmentManager = fragmentManager)

        myMapWrapper.setOnMapReadyListener(MapCloseHandler(myMapWrapper, mapReady))
        myMapWrapper.initMap()

        // Publishing the wrapper changes shared state, which restarts the delivery-marker effect
        // keyed on it.
        mapWrapper.value = myMapWrapper

        return mapView
    }

}
