/*
 * Shows an order's live tracking on a map. The public composable reads the order and the courier
 * location from the view model, keeps the shop, delivery, courier and route values in remembered
 * state, and passes them to a private map composable. That composable hosts a MapWrapper map
 * inside an AndroidView and updates markers, padding, polygon bounds and the route line in
 * separate effects, each keyed on the values it uses. Every effect does nothing until the wrapper
 * exists, and the delivery marker also waits for the map-ready callback. The map fragment is
 * removed before each inflation and again on disposal.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import unnamed.findFragmentManager

import unnamed.findActivity

import unnamed.removeFragmentById



import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.data.Resource
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersLayouts
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.ui.order_tracking.OrderTrackingViewModel
import com.melrivo.mobile_services.MapViewIds
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.Map.Position as LatLng
import com.melrivo.uicommon.R
import timber.log.Timber

/**
 * Base inset added to each side's extra dp in the map padding below. For example, the first
 * padding argument is 8dp + 72dp = 80dp, converted to pixels.
 */
private val MAP_PADDING = 8.dp

@Composable
fun OrderLiveTrackingMap(
    modifier: Modifier = Modifier,
    model: OrderTrackingViewModel = hiltViewModel()
) {
    val orderLive = model.order.observeAsState()
    val orderLiveLocation = model.liveTracking.collectAsState()
    val polyLine = remember { mutableStateOf<String?>(null) }
    val deliveryPoint = remember { mutableStateOf<LatLng?>(null) }
    val shopPoint = remember { mutableStateOf<LatLng?>(null) }
    val courierPoint = remember { mutableStateOf<LatLng?>(null) }
    val showCourierPin = remember { mutableStateOf(false) }

    // Runs on each change of the order resource, but only copies the store, route and delivery
    // values while the courier pin is hidden. Once the order state passes PREPARATION the flag
    // turns true, so later order updates no longer change these points. A success still at
    // PREPARATION leaves the flag false and lets the next success overwrite them.
    LaunchedEffect(key1 = orderLive.value) {
        when (val order = orderLive.value) {
            is Resource.Success -> {
                if (!showCourierPin.value) {
                    val store = order.data.store
                    shopPoint.value = LatLng(store.latitude, store.longitude)
                    polyLine.value = order.data.polyline
                    val delivery = order.data.delivery
                    deliveryPoint.value = LatLng(delivery.lat, delivery.lng)
                    // Relies on the ordering of OrderStatus; every state after PREPARATION enables
                    // the courier pin.
                    showCourierPin.value = order.data.state > OrderStatus.PREPARATION
                }
            }
            else -> Unit
        }
    }
    // Keyed on both the location and the order, so each new location moves the courier point, but
    // only while the order resource is a success.
    LaunchedEffect(key1 = orderLiveLocation.value, key2 = orderLive.value) {
        val order = orderLive.value
        val location = orderLiveLocation.value
        if (order is Resource.Success && location is Resource.Success){
           Timber.d(" iniit ${courierPoint.value}")

            val driverLocation = location.data
            courierPoint.value = LatLng(driverLocation.lat.toDouble(), driverLocation.lng.toDouble())
            Timber.d(" after ${courierPoint.value}")

        }
    }
    OrderTrackingMap(
        modifier = modifier,
        deliveryPoint = deliveryPoint.value,
        shopPoint = shopPoint.value,
        showCourierPin = showCourierPin.value,
        courierPoint = courierPoint.value,
        polyline = polyLine.value
    )
}


/**
 * Draws the map from plain values. A null point means it is not known yet and suppresses the
 * effect that needs it.
 */
@Composable
private fun OrderTrackingMap(
    modifier: Modifier = Modifier,
    deliveryPoint: LatLng?,
    shopPoint: LatLng?,
    courierPoint: LatLng?,
    showCourierPin:Boolean,
    polyline: String?
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Holds the wrapper created in the AndroidView factory. The effects read it when they run
    // instead of capturing it.
    val map = remember { mutableStateOf<MapWrapper?>(null) }
    val mapReady = remember { mutableStateOf(false) }
    // Latest pixel constraints of the container. They are passed to addPolygon and used as effect
    // keys, so a resize runs the shop and courier effects again.
    val maxWidthAndHeight: MutableState<MaxWidthAndHeight> =
        remember { mutableStateOf(MaxWidthAndHeight()) }


    // When removeMarker returns true, the marker is looked up by id and moved. Otherwise a new
    // delivery pin is added with its anchor near the top of the icon (0.15).
    LaunchedEffect(key1 = mapReady.value, deliveryPoint, map.value) {
        val currentMap = map.value
        if (mapReady.value && deliveryPoint != null && currentMap != null) {
            val result = currentMap.removeMarker("delivery_marker_id")
            if (result)
                currentMap.getMarker("delivery_marker_id")
                    .setPosition(deliveryPoint.lat, deliveryPoint.lng)

            else
                currentMap.addMarker("delivery_marker_id", deliveryPoint.lat, deliveryPoint.lng)
                    .setDrawableIcon(
                        AppCompatResources.getDrawable(
                            context,
                            OrdersDrawables.ic_express_order_deliever_pin
                        )!!
                    )
                    .setAnchor(0.5f, 0.15f)
        }
    }
    // Not keyed on the map or mapReady, so it runs only when the points or the size change. If the
    // wrapper is still null at that moment, it skips. The polyline is read here but is not a key,
    // so a changed route alone does not run this again.
    LaunchedEffect(key1 = deliveryPoint, key2 = shopPoint, key3 = maxWidthAndHeight.value) {
        val currentMap = map.value
        if (deliveryPoint != null && shopPoint != null && currentMap != null) {
            val result = currentMap.removeMarker("shop_marker_id")
            if (result)
                currentMap.getMarker("shop_marker_id")
                    .setPosition(shopPoint.lat, shopPoint.lng)

            else
                currentMap.addMarker("shop_marker_id", shopPoint.lat, shopPoint.lng)
                    .setDrawableIcon(
                        AppCompatResources.getDrawable(
                            context,
                            OrdersDrawables.ic_express_order_store_pin
                        )!!
                    )
                    .setAnchor(0.5f, 0.87f)

            // Insets of 80, 58, 80 and 46 dp, converted to whole pixels with the current density.
            currentMap.setPadding(
                with(density) { (MAP_PADDING + 72.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 50.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 72.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 38.dp).toPx() }.toInt()
            )
            // Passes the shop and delivery points, the container width and height in pixels, and
            // 0.
            currentMap.addPolygon(
                listOf(deliveryPoint.toMapPosition(), shopPoint.toMapPosition()),
                maxWidthAndHeight.value.maxWidth,
                maxWidthAndHeight.value.maxHeight,
                0
            )
            // The route line is added only when the order supplied a polyline string, drawn with
            // width 10f.
            if (polyline != null)
                currentMap.addPolyline(polyline, 10f, -10283301)
        }
    }
    // Acts only after showCourierPin is true. It repeats the padding and calls addPolygon with the
    // courier and delivery points, where the shop effect used the shop and delivery points.
    LaunchedEffect(deliveryPoint, courierPoint, maxWidthAndHeight.value, showCourierPin) {
        val currentMap = map.value
        if (deliveryPoint != null && courierPoint != null && currentMap != null && showCourierPin){
            val result = currentMap.removeMarker("courier_marker_id")
            if (result)
                currentMap.getMarker("courier_marker_id")
                    .setPosition(courierPoint.lat, courierPoint.lng)

            else
                currentMap.addMarker("courier_marker_id", courierPoint.lat, courierPoint.lng)
                    .setDrawableIcon(
                        AppCompatResources.getDrawable(
                            context,
                            OrdersDrawables.ic_express_order_courier_pin_2
                        )!!
                    )
                    .setAnchor(0.5f, 0.87f)
            currentMap.setPadding(
                with(density) { (MAP_PADDING + 72.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 50.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 72.dp).toPx() }.toInt(),
                with(density) { (MAP_PADDING + 38.dp).toPx() }.toInt()
            )
            currentMap.addPolygon(
                listOf(courierPoint.toMapPosition(), deliveryPoint.toMapPosition()),
                maxWidthAndHeight.value.maxWidth,
                maxWidthAndHeight.value.maxHeight,
                0
            )
        }
    }
    // Writing the constraints into state during composition is what drives the size keys of the
    // effects above.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        maxWidthAndHeight.value = MaxWidthAndHeight(constraints.maxWidth, constraints.maxHeight)

        AndroidView(
            factory = {

                // Remove the map fragment left from an earlier view before inflating the layout again
                it.removeFragmentById(MapViewIds.mMap, allowStateLoss = true)
                val view = LayoutInflater.from(it)
                    .inflate(OrdersLayouts.map_layout, null, false)

                map.value = MapWrapper(it.findActivity(), fragmentManager = it.findFragmentManager()).apply {
                    // Enables zoom and disables scrolling. Setting mapReady then lets the
                    // delivery-marker effect run.
                    setOnMapReadyListener {
                        setZoomGesturesEnabled(true)
                        setScrollGesturesEnabled(false)
                        mapReady.value = true
                    }
                }.also { currentMap ->
                    currentMap.applyMapStyle(it, R.raw.orange_melrivo_map_style)
                    // Called after applying the map style to the new wrapper.
                    currentMap.initMap()
                }
                view
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    // The key is the remembered state holder, which does not change, so onDispose runs when this
    // composable leaves composition. The fragment is removed without the allowStateLoss argument
    // used in the factory.
    DisposableEffect(key1 = map) {
        onDispose {
            context.removeFragmentById(MapViewIds.mMap)
        }
    }
}

/**
 * LatLng is an import alias of Map.Position, so this builds a new Map.Position with the same lat
 * and lng.
 */
private fun LatLng.toMapPosition(): Map.Position{
    return Map.Position(lat,lng)
}
