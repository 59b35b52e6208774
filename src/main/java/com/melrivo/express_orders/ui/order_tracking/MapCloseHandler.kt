package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.runtime.MutableState
import com.melrivo.mobile_services.MapWrapper

// Locks zoom and scroll gestures once the map is ready, then flags it as ready.
class MapCloseHandler(
    private val myMapWrapper: MapWrapper, private val mapReady: MutableState<Boolean>
) : (Unit) -> Unit {
    /**
     * The ready flag is set last, so effects keyed on it run with gestures already locked.
     */
    override fun invoke(p1: Unit) {
        myMapWrapper.setZoomGesturesEnabled(false)
        myMapWrapper.setScrollGesturesEnabled(false)
        mapReady.value = true
    }

}
