/*
 * Shows a live order-tracking map in Compose. OrderTrackingMap reads the order and the courier
 * tracking stream from the view model, turns each Success value into a map position and passes
 * both to OrderTrackingMapContent. That composable hosts the map through MapViewFactory, which
 * fills the shared mapWrapper and mapReady states. Two effects then add or move the delivery and
 * courier markers, set padding and call addPolygon with both positions. MapDisposer removes the
 * map fragment when the content leaves composition.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.domain.models.DriverLocation
import com.melrivo.express_orders.domain.models.OrderModel
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.Map.Position as MapLocation

@Composable
fun OrderTrackingMap(
    modifier: Modifier = Modifier,
    model: OrderTrackingViewModel
) {

    val orderLive = model.order.observeAsState()
    // Starts as Loading, so there is no courier position until the flow emits a Success.
    val courierLive = model.liveTracking.collectAsState(Resource.Loading())

    val deliveryLocation = remember { mutableStateOf<MapLocation?>(null) }
    val courierLocation = remember { mutableStateOf<MapLocation?>(null) }


    // Reruns whenever the observed order value changes; non-Success values leave the last delivery
    // position as it was.
    LaunchedEffect(orderLive.value) {
        if (orderLive.value is Resource.Success<*>) {
            val successResource = orderLive.value as Resource.Success<OrderModel>
            deliveryLocation.value = successResource.data.delivery.let {
                MapLocation(lat = it.lat.toDouble(), lng = it.lng.toDouble())
            }
        }
    }

    LaunchedEffect(courierLive.value) {
        if (courierLive.value is Resource.Success<*>) {
            val successResource = courierLive.value as Resource.Success<DriverLocation>
            courierLocation.value = successResource.data.let {
                MapLocation(lat = it.lat.toDouble(), lng = it.lng.toDouble())
            }
        }
    }

    OrderTrackingMapContent(modifier, deliveryLocation.value, courierLocation.value)
}

@Composable
fun OrderTrackingMapContent(
    modifier: Modifier = Modifier,
    deliveryLocation: MapLocation?,
    courierLocation: MapLocation?
) {

    val context = LocalContext.current
    val density = LocalDensity.current

    val mapWrapper = remember { mutableStateOf<MapWrapper?>(null) }
    val mapSize = remember { mutableStateOf(MaxWidthAndHeight()) }
    val mapReady = remember { mutableStateOf<Boolean>(false) }

    // Acts only when the map is ready and both a delivery position and a wrapper exist; a change
    // to any of the three keys reruns it. The marker uses a fixed string id, so later runs target
    // the same marker.
    LaunchedEffect(key1 = mapReady.value, key2 = deliveryLocation, key3 = mapWrapper.value) {
        val wrapper = mapWrapper.value
        if (mapReady.value && deliveryLocation != null && wrapper != null) {
            val removed =
                wrapper.removeMarker("delivery_marker_id")
            if (removed) {
                val marker = wrapper.getMarker("delivery_marker_id")
                marker.setPosition(deliveryLocation.lat, deliveryLocation.lng)
            } else {
                wrapper.addMarker(
                    "delivery_marker_id", deliveryLocation.lat, deliveryLocation.lng
                ).setDrawableIcon(
                    AppCompatResources.getDrawable(
                        context, OrdersDrawables.ic_express_order_map_pin_1
                    )!!
                ).setAnchor(0.5f, 0.15f)
            }
        }
    }

    // Acts only when both positions and the wrapper are present; a change to either position or to
    // the measured box size reruns it, and mapReady is not checked here.
    LaunchedEffect(
        key1 = deliveryLocation, key2 = courierLocation, key3 = mapSize.value
    ) {
        val wrapper = mapWrapper.value
        if (deliveryLocation != null && courierLocation != null && wrapper != null) {
            val removed =
                wrapper.removeMarker("courier_marker_id")

            if (removed) {
                val marker = wrapper.getMarker("courier_marker_id")
                marker.setPosition(courierLocation.lat, courierLocation.lng)
            } else {
                wrapper.addMarker(
                    "courier_marker_id", courierLocation.lat, courierLocation.lng
                ).setDrawableIcon(
                    AppCompatResources.getDrawable(
                        context, OrdersDrawables.ic_express_order_map_pin_2
                    )!!
                ).setAnchor(0.5f, 0.87f)
            }
            // Each inset is the 8 dp base plus a side-specific extra, giving 80, 58, 80 and 46 dp;
            // at density 2.0 these become 160, 116, 160 and 92 px after toInt.
            wrapper.setPadding(
                with(density) { (mapPadding + 72.dp).toPx() }.toInt(),
                with(density) { (mapPadding + 50.dp).toPx() }.toInt(),
                with(density) { (mapPadding + 72.dp).toPx() }.toInt(),
                with(density) { (mapPadding + 38.dp).toPx() }.toInt(),
            )

            // Receives both positions, courier first, plus the pixel width and height captured by
            // BoxWithConstraints, with 0 as the final argument.
            wrapper.addPolygon(
                positions = listOf(
                    courierLocation.toPosition(), deliveryLocation.toPosition()
                ),
                mapSize.value.maxWidth,
                mapSize.value.maxHeight,
                0
            )

        }


    }

    BoxWithConstraints(modifier.fillMaxWidth()) {
        // Stores the pixel constraints each time the box composes; a new size value restarts the
        // courier effect.
        mapSize.value = MaxWidthAndHeight(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)

        // remember keeps one factory instance, so the same MapViewFactory and its shared states
        // are used across recompositions.
        AndroidView(
            factory = remember { MapViewFactory(mapWrapper, mapReady) }, Modifier.fillMaxWidth()
        )
    }

    // The key is the remembered state holder rather than its value, so the key does not change
    // when the wrapper is set; disposal runs when this composable leaves composition.
    DisposableEffect(mapWrapper) {
        MapDisposer(context)
    }

}

/**
 * Base inset that is added to each side's extra padding in the courier effect.
 */
private val mapPadding = (8.dp)

/**
 * MapLocation is an import alias of Map.Position, so this copies lat and lng into a new Position
 * of the same type.
 */
private fun MapLocation.toPosition(): Map.Position {
    return Map.Position(lat, lng)
}
