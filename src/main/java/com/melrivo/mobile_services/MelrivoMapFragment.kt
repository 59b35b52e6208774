/*
 * Wraps a Google Maps fragment behind the Map interface and keeps markers, polygons and circles in
 * string-keyed tables, so callers can replace, update or remove them by id. Most marker calls act
 * on a "current" marker chosen by addMarker or withMarker, and they return this so they can be
 * chained. Nearly every call goes through the nullable mMap and does nothing until init's
 * getMapAsync callback sets it. Screen coordinates come from a projection snapshot taken by
 * updateProjection, not the live projection. onDestroy drops the stored handles and listeners.
 */
package com.melrivo.mobile_services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.decode

class MelrivoMapFragment : SupportMapFragment(), Map {

    /**
     * Live markers by caller id. addMarker with an existing id removes the old marker from the map
     * before storing the new one.
     */
    private val markers = HashMap<String, Marker>()

    private val polygons = HashMap<String, Polygon>()

    private val circles = HashMap<String, Circle>()

    /**
     * Target of zIndex, icon, anchor, rotation, flat, position, getMarkerPosition and remove. A
     * null or unknown id makes each of them a silent no-op, because the table lookup yields null.
     */
    private var currentMarkerID: String? = null

    private var markerPositionListener: ((Map.Position) -> Unit)? = null

    /**
     * Stays null until the getMapAsync callback in init runs. Until then, map calls are skipped
     * and getters return fallbacks.
     */
    var mMap: GoogleMap? = null
        private set

    /**
     * Snapshot read by getScreenCoordinates. It is only refreshed when updateProjection is called,
     * so it goes stale once the camera moves.
     */
    private var curProjection: Projection? = null

    private var cameraIdleListener: (() -> Unit)? = null
    private var cameraMoveStartedListener: ((Int) -> Unit)? = null

    private var mapReadyListener: ((Unit) -> Unit)? = null

    /**
     * When the map is not ready yet, nothing is added and the current id is left unchanged.
     * Otherwise the new marker becomes current, so chained calls such as icon or anchor style it.
     */
    fun addMarker(markerID: String, lat: Double, lng: Double): Map {
        mMap?.also {
            markers[markerID]?.remove()
            val marker = it.addMarker(MarkerOptions().position(LatLng(lat, lng))) ?: return this
            markers[markerID] = marker
            currentMarkerID = markerID
        }
        return this
    }

    fun setMapReadyListener(mapReadyListener: (Unit) -> Unit) {
        this.mapReadyListener = mapReadyListener
    }

    /**
     * The Maps listener is hooked only if the map already exists when this is called. The event
     * handler reads the stored lambda at event time through broadcastCameraMoveStarted.
     */
    fun setOnCameraMoveStartedListener(cameraMoveStartedListener: (Int) -> Unit) {
        this.cameraMoveStartedListener = cameraMoveStartedListener
        mMap?.setOnCameraMoveStartedListener {
            broadcastCameraMoveStarted(it)
        }
    }

    /**
     * Map setup happens later, in the async callback: it stores the map, routes marker clicks to
     * markerPositionListener and then fires mapReadyListener. This fragment also observes its own
     * lifecycle until onDestroy removes it.
     */
    fun init() {
        getMapAsync { googleMap ->
            Log.d("MelrivoMapFragment", "init: getAsyn called")
            mMap = googleMap
            // Returning true consumes the click, so the Maps default of centring on the marker and
            // opening its info window is suppressed.
            mMap?.setOnMarkerClickListener { marker ->
                broadcastMarkerPosition(marker)
                true
            }
            broadcastMapReady()
        }
        lifecycle.addObserver(this)
    }

    fun zIndex(zIndex: Float): Map {
        markers[currentMarkerID]?.zIndex = zIndex
        return this
    }

    fun icon(drawable: Drawable?): Map {
        val descriptor = drawable.toBitmapDescriptor()
        markers[currentMarkerID]?.setIcon(descriptor)
        return this
    }

    fun icon(bitmap: Bitmap): Map {
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        markers[currentMarkerID]?.setIcon(descriptor)
        return this
    }

    /**
     * Returns null when there is no current marker or it has been removed.
     */
    fun getMarkerPosition(): Map.Position? {
        val marker = markers[currentMarkerID] ?: return null
        return Map.Position(marker.position.latitude, marker.position.longitude)
    }

    fun anchor(x: Float, y: Float): Map {
        markers[currentMarkerID]?.setAnchor(x, y)
        return this
    }

    /**
     * The id is not checked, so an unknown id turns the following chained calls into no-ops.
     */
    fun withMarker(markerID: String): Map {
        currentMarkerID = markerID
        return this
    }

    /**
     * Removes the marker from both the map and the table but keeps currentMarkerID. Later marker
     * calls are no-ops until another id is chosen.
     */
    override fun remove(): Map {
        markers[currentMarkerID]?.remove()
        markers.remove(currentMarkerID)
        return this
    }

    /**
     * currentMarkerID is left as is, so it may now name a missing marker.
     */
    fun removeAllMarkers() {
        markers.forEach { (_, marker) ->
            marker.remove()
        }
        markers.clear()
    }

    fun rotation(bearing: Float): Map {
        markers[currentMarkerID]?.rotation = bearing
        return this
    }

    fun flat(isFlat: Boolean): Map {
        markers[currentMarkerID]?.isFlat = isFlat
        return this
    }

    fun isMarkerAvailable(markerID: String): Boolean {
        return markers.containsKey(markerID)
    }

    fun position(lat: Double, lng: Double): Map {
        markers[currentMarkerID]?.position = LatLng(lat, lng)
        return this
    }

    /**
     * Falls back to (0, 0) when the map is not ready. That value cannot be told apart from a real
     * target at that point.
     */
    fun getTargetCameraPosition(): Map.Position {
        return mMap?.let {
            Map.Position(it.cameraPosition.target.latitude, it.cameraPosition.target.longitude)
        } ?: Map.Position(0.0, 0.0)
    }

    /**
     * Clearing the listener restores the Maps default click handling, but it also replaces the
     * handler set in init. After this call, markerPositionListener no longer fires.
     */
    fun enableMarkerClick() {
        mMap?.setOnMarkerClickListener(null)
    }

    /**
     * Clicks are consumed and ignored: there is no default behaviour and no broadcast.
     */
    fun disableMarkerClick() {
        mMap?.setOnMarkerClickListener { true }
    }

    /**
     * The second argument goes where the Maps API takes the animation duration in milliseconds.
     */
    fun animateCameraZoomBy(zoomBy: Float, zoom: Int) {
        mMap?.animateCamera(
            CameraUpdateFactory.zoomBy(zoomBy),
            zoom,
            null
        )
    }

    fun animateCameraZoomIn(zoom: Int) {
        mMap?.animateCamera(
            CameraUpdateFactory.zoomIn(),
            zoom,
            null
        )
    }

    fun isScrollGesturesEnabled(): Boolean {
        return mMap?.uiSettings?.isScrollGesturesEnabled ?: false
    }

    fun setMarkerPositionListener(markerPositionListener: (Map.Position) -> Unit) {
        this.markerPositionListener = markerPositionListener
    }

    /**
     * As with the move-started listener, this only takes effect on the map if the map already
     * exists.
     */
    fun setOnCameraIdleListener(cameraIdleListener: () -> Unit) {
        this.cameraIdleListener = cameraIdleListener

        mMap?.setOnCameraIdleListener {
            broadcastCameraIdle()
        }
    }

    fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
        mMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(enabled)
    }

    fun setRotateGesture(enabled: Boolean) {
        mMap?.uiSettings?.setRotateGesturesEnabled(enabled)
    }

    fun setTiltGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setTiltGesturesEnabled(enabled)
    }

    fun setCompassEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setCompassEnabled(enabled)
    }

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setMyLocationButtonEnabled(enabled)
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setScrollGesturesEnabled(enabled)
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setZoomControlsEnabled(enabled)
    }

    fun setAllGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setAllGesturesEnabled(enabled)
    }

    fun setMapType(mapType: Int) {
        mMap?.mapType = mapType
    }

    /**
     * Returns false when the map is not ready or when the Maps API rejects the style.
     */
    fun setMapStyle(context: Context, resId: Int): Boolean {
        return mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, resId)) ?: false
    }

    fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng),
                zoom,
            )
        )
    }

    /**
     * Every position is folded into one bounding box. For example, (10, 20) and (12, 25) give
     * southwest (10, 20) and northeast (12, 25). build() runs only when the map exists, and it
     * throws on an empty list. This form without a size needs the map to have been laid out.
     */
    fun animateCameraWithBounds(positions: List<Map.Position>, padding: Int) {
        val bounds = LatLngBounds.Builder().apply {
            positions.forEach {
                include(
                    LatLng(it.lat, it.lng)
                )
            }
        }

        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                padding,
            )
        )
    }

    /**
     * The explicit width and height let the bounds be fitted before the map view has a measured
     * size.
     */
    fun animateCameraWithBoundsAndPadding(
        positions: List<Map.Position>,
        width: Int,
        height: Int,
        padding: Int
    ) {
        val bounds = LatLngBounds.Builder().apply {
            positions.forEach {
                include(
                    LatLng(it.lat, it.lng)
                )
            }
        }

        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                width, height,
                padding
            )
        )
    }

    /**
     * Same as animateCameraWithBoundsAndPadding, but it jumps instead of animating.
     */
    fun moveCameraWithBoundsAndPadding(
        positions: List<Map.Position>,
        width: Int,
        height: Int,
        padding: Int
    ) {
        val bounds = LatLngBounds.Builder().apply {
            positions.forEach {
                include(
                    LatLng(it.lat, it.lng)
                )
            }
        }

        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                width, height,
                padding
            )
        )
    }

    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng),
                zoom
            )
        )
    }

    /**
     * Jumps instead of animating. Like animateCameraWithBounds, it needs a laid-out map and a
     * non-empty list.
     */
    fun moveCameraWithBounds(positions: List<Map.Position>, padding: Int) {
        val bounds = LatLngBounds.Builder().apply {
            positions.forEach {
                include(
                    LatLng(it.lat, it.lng)
                )
            }
        }

        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                padding
            )
        )
    }

    /**
     * Returns 0 when the map is not ready.
     */
    fun getZoomLevel(): Float {
        return mMap?.cameraPosition?.zoom ?: 0f;
    }

    /**
     * The width defaults to 10 when none is given, and the colour is set only if given, otherwise
     * the Maps default applies. Polylines are not kept in any table, so only clear() takes them
     * off the map.
     */
    fun addPolyline(polylineEncoded: String, width: Float?, color: Int?) {
        val decodedPolyline = decode(polylineEncoded)
        val w = width ?: 10f
        val options = PolylineOptions()
            .width(w)
            .addAll(ArrayList<LatLng>().apply {
                decodedPolyline.forEach {
                    add(LatLng(it.lat, it.lng))
                }
            })
        color?.let { options.color(it) }

        mMap?.addPolyline(options)
    }

    /**
     * Any polygon under the same id is removed first, so calling this again redraws instead of
     * stacking. The new one is stored only when the map exists.
     */
    fun addPolygon(
        polygonId: String,
        points: Iterable<Map.Position>,
        strokeColor: Int,
        strokeWidth: Float,
        strokeJointType: Int
    ) {
        polygons[polygonId]?.remove()

        val options = PolygonOptions()
            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth)
            .strokeJointType(strokeJointType)
            .addAll(points.map { it.toLatLng() })

        mMap?.let { map ->
            polygons[polygonId] = map.addPolygon(options)
        }
    }

    fun removePolygon(polygonId: String) {
        polygons[polygonId]?.remove()
        polygons.remove(polygonId)
    }

    /**
     * Replaces the whole outline of an existing polygon. An unknown id is ignored.
     */
    fun updatePolygonPoints(polygonId: String, points: Iterable<Map.Position>) {
        polygons[polygonId]?.also {
            it.points = points.map { position ->
                position.toLatLng()
            }
        }
    }

    fun isPolygonAvailable(polygonId: String): Boolean {
        return polygons.containsKey(polygonId)
    }

    /**
     * Runs only when the map exists. A circle already under this id is removed before the new one
     * is stored.
     */
    fun addCircle(
        circleID: String,
        centerPosition: Map.Position,
        radius: Double,
        strokeWidth: Float,
        fillColor: Int
    ) {
        mMap?.let { map ->
            circles[circleID]?.remove()
            val circle = map.addCircle(
                CircleOptions()
                    .center(LatLng(centerPosition.lat, centerPosition.lng))
                    .radius(radius)
                    .strokeWidth(strokeWidth)
                    .fillColor(fillColor)
            )
            circles[circleID] = circle
        }
    }

    /**
     * Changes an existing circle in place. An unknown id is ignored.
     */
    fun updateCircle(circleID: String, radius: Double, fillColor: Int) {
        circles[circleID]?.apply {
            this.fillColor = fillColor
            this.radius = radius
        }
    }

    fun removeCircle(circleID: String) {
        circles[circleID]?.remove()
        circles.remove(circleID)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mMap?.setPadding(left, top, right, bottom)
    }

    /**
     * Markers are removed one by one, then mMap.clear() removes every overlay, including polygons,
     * circles and untracked polylines. Their tables only need emptying.
     */
    fun clear() {
        removeAllMarkers()
        polygons.clear()
        circles.clear()
        mMap?.clear()
    }

    fun updateProjection() {
        curProjection = mMap?.projection
    }

    /**
     * Uses the last snapshot from updateProjection. It returns (0, 0) if no snapshot was ever
     * taken or the map was not ready at that time.
     */
    fun getScreenCoordinates(position: Map.Position): Point {
        val point = curProjection?.toScreenLocation(LatLng(position.lat, position.lng))
        return point ?: Point(0, 0)
    }

    override fun onStart() {
        super<SupportMapFragment>.onStart()
    }

    override fun onStop() {
        super<SupportMapFragment>.onStop()
    }

    /**
     * Both supertypes supply onDestroy, so each is called explicitly. The tables are emptied
     * without calling remove on their entries.
     */
    override fun onDestroy() {
        super<SupportMapFragment>.onDestroy()
        super<Map>.onDestroy()
        lifecycle.removeObserver(this)

        markers.clear()
        circles.clear()
        polygons.clear()
        markerPositionListener = null
        mapReadyListener = null
        curProjection = null
    }

    override fun onPause() {
        super<SupportMapFragment>.onPause()
    }

    override fun onResume() {
        super<SupportMapFragment>.onResume()
    }

    // Map's marker calls, under the names that this class gives them.
    override fun setFlat(isFlat: Boolean): Map = flat(isFlat)
    override fun setBitmapIcon(bitmap: Bitmap): Map = icon(bitmap)
    override fun setDrawableIcon(drawable: Drawable): Map = icon(drawable)
    override fun setAnchor(x: Float, y: Float): Map = anchor(x, y)
    override fun setBearing(bearing: Float): Map = rotation(bearing)
    override fun setPosition(lat: Double, lng: Double): Map = position(lat, lng)
    override fun getPosition(): Map.Position? = getMarkerPosition()
    override fun showPolyline(polylineId: String, polylineEncoded: String, width: Float?, color: Int?) =
        addPolyline(polylineEncoded, width, color)

    /**
     * Reports only the clicked marker's coordinates, not its id.
     */
    private fun broadcastMarkerPosition(marker: Marker) {
        markerPositionListener?.invoke(
            Map.Position(
                marker.position.latitude,
                marker.position.longitude
            )
        )
    }

    private fun broadcastMapReady() {
        mapReadyListener?.invoke(Unit)
    }

    private fun broadcastCameraIdle() {
        cameraIdleListener?.invoke()
    }

    private fun broadcastCameraMoveStarted(value: Int) {
        cameraMoveStartedListener?.invoke(value)
    }

    /**
     * Converts a Map.Position to a LatLng for the polygon calls.
     */
    private fun Map.Position.toLatLng() = LatLng(lat, lng)
}
