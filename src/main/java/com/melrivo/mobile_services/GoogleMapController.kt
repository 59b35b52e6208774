package com.melrivo.mobile_services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.decode
import java.util.UUID

/**
 * Marker setters act on the marker keyed by selectedMarkerId. addMarker and selectMarker change
 * that key, so chained calls apply to the last marker chosen. Every map call is null-guarded, so
 * calls made before setGoogleMap do nothing.
 */
class GoogleMapController() : Map {
    private var googleMap: GoogleMap? = null

    /** Key of the currently selected Marker **/
    private var selectedMarkerId: String? = null

    /** Markers with key **/
    private val markers = hashMapOf<String, Marker>()

    /** Circles with key **/
    private val circles = hashMapOf<String, Circle>()

    /** Polygons with Key **/
    private val polygons = hashMapOf<String, Polygon>()

    /** Polylines with key **/
    private val polylines = hashMapOf<String, Polyline>()

    /** Callback notified with position of a clicked Marker **/
    private var markerPositionListener: ((Map.Position) -> Unit)? = null

    /** Callback when we need to listen on Camera idle **/
    private var cameraIdleListener: (() -> Unit)? = null

    /** Callback when we need to listen on Camera moved **/
    private var cameraMoveStartedListener: ((Int) -> Unit)? = null

    /** Callback when the Map is ready **/
    private var mapReadyListener: ((Unit) -> Unit)? = null

    /** Return position of map coordinate from screen **/
    private var projection: Projection? = null

    /** Work on anchor of particular Marker **/
    override fun setAnchor(x: Float, y: Float): Map {
        // Anchor values are fractions of the icon size, so (0.5, 1.0) puts the bottom centre of
        // the icon on the position.
        markers[selectedMarkerId]?.setAnchor(x, y)
        return this
    }

    /** Returns Current Zooming of Map **/
    fun getZoom(): Float {
        // Returns 0 when no map is attached yet.
        return googleMap?.cameraPosition?.zoom ?: 0F
    }

    /** Work on BitMapIcon of particular Marker **/
    override fun setBitmapIcon(bitmap: Bitmap): Map {
        val newIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
        markers[selectedMarkerId]?.setIcon(newIcon)
        return this
    }

    /** Sets the GoogleMap and listens on Marker clicks **/
    fun setGoogleMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Returning true consumes the click, so the default info window and camera move do not
        // happen.
        googleMap?.setOnMarkerClickListener {
            notifyMarkerPosition(it)
            true
        }
        // Fires on every attach. A listener set after this call misses the event.
        invokeMapReady()
    }

    /** Returns whether a Marker with ID exists **/
    fun hasMarker(markerID: String): Boolean {
        return markers.containsKey(markerID)
    }

    override fun setFlat(isFlat: Boolean): Map {
        markers[selectedMarkerId]?.setFlat(isFlat)
        return this
    }

    /** Sets bearing of selected Marker **/
    override fun setBearing(bearing: Float): Map {
        // Rotation is in degrees, clockwise.
        markers[selectedMarkerId]?.rotation = bearing
        return this
    }

    /** Returns Enabled flag of Scroll **/
    fun isScrollEnabled(): Boolean {
        return googleMap?.uiSettings?.isScrollGesturesEnabled ?: false
    }

    /** Work on CameraUpdate of Map **/
    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ), zoom
            )
        )
    }

    /** Work on CameraUpdate of Map **/
    fun moveCameraToBounds(
        positions: List<Map.Position>,
        padding: Int,
        paddingTop: Int,
        paddingBottom: Int
    ) {
        // build() throws when positions is empty, since the bounds then contain no point.
        val bounds: LatLngBounds.Builder = LatLngBounds.Builder()
        positions.forEach {
            bounds.include(LatLng(it.lat, it.lng))
        }
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                padding,
                paddingTop,
                paddingBottom
            )
        )
    }

    /** Remove all Markers from Map **/
    fun removeAllMarkers() {
        markers.forEach {
            it.value.remove()
        }
        // Each marker is taken off the map before its key is forgotten, so no marker stays drawn
        // without a key.
        markers.clear()
    }

    /** Removes all Polylines **/
    fun removeAllPolylines() {
        polylines.forEach {
            it.value.remove()
        }
        polylines.clear()
    }

    /** Removes Circle with ID **/
    fun removeCircle(circleID: String) {
        circles.remove(circleID)?.remove()
    }

    /** Removes particular Polyline **/
    fun removePolyline(polylineId: String) {
        // Drops the key and the drawn line together. Unknown IDs are ignored.
        polylines.remove(polylineId)?.remove()
    }

    /** Enables or disables all gestures (zoom, pan, tilt, rotate) **/
    fun setGesturesEnabled(enable: Boolean) {
        googleMap?.uiSettings?.setAllGesturesEnabled(enable)
    }

    /** Enables or disables COMPASS **/
    fun setCompassEnabled(enable: Boolean) {
        googleMap?.uiSettings?.isCompassEnabled = enable
    }

    /** Set generic Map Ready block **/
    fun setMapReadyListener(callback: ((Unit) -> Unit)) {
        mapReadyListener = callback
    }

    /** Set Map style from a raw resource **/
    fun setMapStyle(context: Context, mapStyleId: Int): Boolean {
        // Returns false when no map is attached or the style cannot be parsed.
        return googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, mapStyleId)) ?: false
    }

    /** Set Map type **/
    fun setMapType(mapType: Int) {
        googleMap?.mapType = mapType
    }

    /** Set listener notified with position of a clicked Marker **/
    fun setMarkerPositionListener(callback: ((Map.Position) -> Unit)) {
        markerPositionListener = callback
    }

    fun setCameraIdleListener(callback: () -> Unit) {
        cameraIdleListener = callback
        // Call this after setGoogleMap. The map hook is installed only when a map is already
        // attached.
        googleMap?.setOnCameraIdleListener { invokeCameraIdle() }
    }

    fun setCameraMoveStartedListener(callback: (Int) -> Unit) {
        cameraMoveStartedListener = callback
        // reason is the Maps move-started reason code, passed through unchanged.
        googleMap?.setOnCameraMoveStartedListener { invokeCameraMoveStarted(it) }
    }

    /** To set custom padading of Map **/
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    /** Enables or disables rotate gestures **/
    fun setRotateGesturesEnabled(enable: Boolean) {
        googleMap?.uiSettings?.isRotateGesturesEnabled = enable
    }

    /** Enables or disables scroll gestures **/
    fun setScrollGesturesEnabled(enable: Boolean) {
        googleMap?.uiSettings?.isScrollGesturesEnabled = enable
    }

    /** Enables or disables scroll gestures during rotate or zoom **/
    fun setScrollGesturesEnabledDuringRotateOrZoom(enable: Boolean) {
        googleMap?.uiSettings?.isScrollGesturesEnabledDuringRotateOrZoom = enable
    }

    /** Enables or disables Tilt gestures **/
    fun setTiltGesturesEnabled(enable: Boolean) {
        googleMap?.uiSettings?.isTiltGesturesEnabled = enable
    }

    /** Draw and update Circle with to given parameters **/
    fun updateCircle(circleID: String, radius: Double, color: Int) {
        // Only circles stored by addCircle are updated. Unknown IDs are ignored.
        circles[circleID]?.let { circle ->
            circle.fillColor = color
            circle.radius = radius
        }
    }

    /** Adds one Circle on Map with to given parameters **/
    fun addCircle(
        circleID: String,
        centerPosition: Map.Position,
        radius: Double,
        strokeWidth: Float,
        color: Int
    ) {
        // Nothing is drawn or stored until a map is attached.
        googleMap?.let { gm ->
            circles.remove(circleID)?.remove()
            val circle = gm.addCircle(
                CircleOptions()
                    .center(LatLng(centerPosition.lat, centerPosition.lng))
                    .radius(radius).strokeWidth(strokeWidth).fillColor(color)
            )
            circles[circleID] = circle
        }

    }

    /** Making selecting the Marker on key. **/
    fun selectMarker(markerID: String): Map {
        // The ID is not checked. Setters on an ID with no marker do nothing.
        selectedMarkerId = markerID
        return this
    }

    /** Adds one Marker on Map. **/
    fun addMarker(markerID: String, lat: Double, lng: Double): Map {
        // An existing marker under the same ID is taken off the map before the key is reused. The
        // new marker then becomes the selected one.
        googleMap?.createMarker(lat, lng)?.let { marker ->
            markers.remove(markerID)?.remove()
            markers[markerID] = marker
            selectedMarkerId = markerID
        }
        return this
    }

    /** Adds Google Polyline on Map **/
    fun addPolyline(polylineEncoded: String, width: Float?, color: Int?) {
        // Each call gets a fresh random ID, so repeated calls add lines rather than replacing
        // them. removeAllPolylines clears them.
        val polylineId = UUID.randomUUID().toString()
        showPolyline(polylineId, polylineEncoded, width, color)
    }

    /** Work on animate CameraUpdate of Map **/
    fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ), zoom
            )
        )
    }

    /** Work on animate CameraUpdate of Map **/
    fun animateCameraToBounds(
        positions: List<Map.Position>,
        padding: Int,
        paddingTop: Int,
        paddingBottom: Int
    ) {
        val bounds: LatLngBounds.Builder = LatLngBounds.Builder()
        positions.forEach {
            bounds.include(LatLng(it.lat, it.lng))
        }
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                padding,
                paddingTop,
                paddingBottom
            )
        )
    }

    /** Work on zoom Level of Map **/
    fun zoomBy(amount: Float, durationMs: Int) {
        // Positive amounts zoom in and negative amounts zoom out. A null callback means completion
        // is not reported.
        googleMap?.animateCamera(
            CameraUpdateFactory.zoomBy(amount),
            durationMs, null
        )
    }

    /** Work on zoom in of Map **/
    fun zoomIn(durationMs: Int) {
        googleMap?.animateCamera(
            CameraUpdateFactory.zoomIn(),
            durationMs, null
        )
    }

    /**
     * Forgets every stored shape key, plus the click and ready callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        markers.clear()
        circles.clear()
        polygons.clear()
        polylines.clear()
        markerPositionListener = null
        mapReadyListener = null
        projection = null
    }

    /**
     * These hooks only forward to the Map defaults. The annotations let a lifecycle observer drive
     * them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        super.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        super.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        super.onStop()
    }

    private fun invokeCameraIdle() {
        cameraIdleListener?.invoke()
    }

    private fun invokeCameraMoveStarted(reason: Int) {
        cameraMoveStartedListener?.invoke(reason)
    }

    /** It Notifies the Map ready listener **/
    private fun invokeMapReady() {
        mapReadyListener?.invoke(Unit)
    }

    /** It Notifies the Marker listener with position **/
    private fun notifyMarkerPosition(marker: Marker) {
        markerPositionListener?.invoke(
            Map.Position(
                marker.position.latitude,
                marker.position.longitude
            )
        )
    }

    /** Returns position of selected Marker **/
    override fun getPosition(): Map.Position? {
        // Returns null when nothing is selected or the selected ID has no marker.
        val marker = markers[selectedMarkerId]
        marker?.let {
            return Map.Position(it.position.latitude, it.position.longitude)
        }
        return null
    }

    /** Moves selected Marker to given position **/
    override fun setPosition(lat: Double, lng: Double): Map {
        markers[selectedMarkerId]?.position = LatLng(lat, lng)
        return this
    }

    /** Removes selected Marker **/
    override fun remove(): Map {
        // selectedMarkerId is kept, so later setters do nothing until another marker is selected.
        markers[selectedMarkerId]?.remove()
        markers.remove(selectedMarkerId)
        return this
    }

    fun clear() {
        removeAllMarkers()
        circles.clear()
        polygons.clear()
        removeAllPolylines()
        // GoogleMap.clear() removes every drawn object, including objects added outside this
        // controller.
        googleMap?.clear()
    }

    /** Consumes Marker clicks without notifying any listener **/
    fun disableMarkerClicks() {
        // Replaces the notifying listener. Calling setGoogleMap again restores notification.
        googleMap?.setOnMarkerClickListener { true }
    }

    fun getMarkerIds(): List<String> {
        // Returns a copy, so later marker changes do not alter the returned list.
        return markers.keys.toList()
    }

    fun getCameraPosition(): Map.Position {
        return googleMap?.let { gm ->
            Map.Position(gm.cameraPosition.target.latitude, gm.cameraPosition.target.longitude)
        } ?: run {
            // Returns (0, 0) rather than null when no map is attached.
            Map.Position(0.0, 0.0)
        }
    }

    /** Adds route polyline. **/
    override fun showPolyline(
        polylineId: String,
        polylineEncoded: String,
        width: Float?,
        color: Int?
    ) {

        // Width is in screen pixels and defaults to 10 when none is given.
        val polylineWidth = width ?: 10f

        // Points keep their decoded order, which is the drawing order.
        val coordinates = decode(polylineEncoded).map {
            LatLng(it.lat, it.lng)
        }

        val polylineOptions = PolylineOptions()
            .width(polylineWidth)
            .addAll(coordinates)

        // Without a color, the Maps default stroke color applies.
        color?.let {
            polylineOptions.color(it)
        }
        // Any line already under this ID is removed first, so one ID never draws twice.
        removePolyline(polylineId)
        googleMap?.addPolyline(polylineOptions)?.let { polyline ->
            polylines[polylineId] = polyline
        }
    }

    override fun setDrawableIcon(drawable: Drawable): Map {
        val bitmap = drawable.toBitmapDescriptor()
        markers[selectedMarkerId]?.setIcon(bitmap)
        return this
    }
}
