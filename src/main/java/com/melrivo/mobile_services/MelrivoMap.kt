/*
 * Wraps a GoogleMap that is obtained asynchronously from a SupportMapFragment and exposes camera,
 * gesture, style, marker, circle, polygon and polyline operations behind the Map interface. Calls
 * that touch the map itself go through the nullable mMap. Before the map is ready, or when init()
 * finds no map fragment, those calls do nothing or return a fallback value. Markers, circles and
 * polygons are kept in string-keyed registries so callers can replace, update or remove them by
 * ID, while polylines are drawn but not kept. Marker edits follow a fluent pattern: addMarker or
 * withMarker selects currentMarkerID, and the chained setters then act on that marker.
 */
package com.melrivo.mobile_services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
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
import com.melrivo.mobile_services.common.Map.Position
import com.melrivo.mobile_services.common.decode

/**
 * Lifecycle and context come from the fragment when one is given and from the activity otherwise.
 * fragmentManager is where init() looks for the map fragment.
 */
class MelrivoMap(
    activity: AppCompatActivity? = null,
    fragment: Fragment? = null,
    private var fragmentManager: FragmentManager? = null
) : Map {

    /**
     * Set by addMarker or withMarker. The fluent marker setters, remove() and getMarkerPosition
     * act on it, and a null or unknown ID makes them no-ops because the HashMap lookup returns
     * null.
     */
    private var currentMarkerID: String? = null
    private var mMap: GoogleMap? = null
    private var lifecycle: Lifecycle? = null
    private var context: Context? = null
    private var mapReadyListener: ((Unit) -> Unit)? = null
    private var markerPositionListener: ((Position) -> Unit)? = null
    private var cameraIdleListener: (() -> Unit)? = null
    private var cameraMoveStartedListener: ((Int) -> Unit)? = null
    private val markers: HashMap<String, Marker> = HashMap()
    private val circles: HashMap<String, Circle> = HashMap()
    private val polygons: HashMap<String, Polygon> = HashMap()
    private var mapFragment: SupportMapFragment? = null
    /**
     * Changed only by updateProjection(), so conversions reflect the camera at that call rather
     * than the current camera.
     */
    private var curProjection: Projection? = null

    init {
        if (fragment != null) {
            lifecycle = fragment.lifecycle
            // requireContext() throws if the fragment is not attached, so the fragment must be
            // attached when this object is constructed.
            context = fragment.requireContext()
        } else if (activity != null) {
            lifecycle = activity.lifecycle
            context = activity
        }
    }

    /**
     * Until the getMapAsync callback runs, mMap stays null and every map call is skipped. The
     * click handler forwards the clicked marker's position and returns true, which consumes the
     * click so the library's default marker behaviour does not run.
     */
    fun init() {
        mapFragment = fragmentManager?.findFragmentById(R.id.mMap) as? SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            mMap = googleMap
            mMap?.setOnMarkerClickListener {
                broadcastMarkerPosition(it)
                true
            }
            // The ready listener is invoked only here, once. A listener set after the map is ready
            // is never called.
            broadcastMapReady()
        }
        // Registers this object so the annotated lifecycle callbacks run. If neither an activity
        // nor a fragment was supplied, lifecycle is null and nothing is registered.
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        super.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        super.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        super.onStop()
    }

    fun setMapReadyListener(mapReadyListener: (Unit) -> Unit) {
        this.mapReadyListener = mapReadyListener
    }

    fun setMarkerPositionListener(markerPositionListener: (Position) -> Unit) {
        this.markerPositionListener = markerPositionListener
    }

    /**
     * The map listener is attached only if mMap already exists. An earlier call stores the lambda
     * but never wires it to the map, so this must run after the ready callback.
     */
    fun setOnCameraIdleListener(cameraIdleListener: () -> Unit) {
        this.cameraIdleListener = cameraIdleListener
        mMap?.setOnCameraIdleListener {
            broadcastCameraIdle()
        }
    }

    /**
     * Same rule as the idle listener: calling this before the map is ready stores the lambda but
     * never connects it.
     */
    fun setOnCameraMoveStartedListener(cameraMoveStartedListener: (Int) -> Unit) {
        this.cameraMoveStartedListener = cameraMoveStartedListener
        mMap?.setOnCameraMoveStartedListener { broadcastCameraMoveStarted(it) }
    }

    private fun broadcastCameraMoveStarted(value: Int) {
        cameraMoveStartedListener?.invoke(value)
    }


    private fun broadcastCameraIdle() {
        cameraIdleListener?.invoke()
    }

    private fun broadcastMapReady() {
        mapReadyListener?.invoke(Unit)
    }

    private fun broadcastMarkerPosition(marker: Marker) {
        markerPositionListener?.invoke(Position(marker.position.latitude, marker.position.longitude))
    }

    /**
     * The new marker is added before the old one with the same ID is removed. For example, calling
     * addMarker("a", …) twice takes the first marker off the map, stores the second, and sets
     * currentMarkerID to "a". The method returns this even when the map is not ready.
     */
    fun addMarker(markerID: String, lat: Double, lng: Double): MelrivoMap {
        mMap?.let { map ->
            val marker = map.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
            ) ?: return this
            markers[markerID]?.remove()
            markers[markerID] = marker
            currentMarkerID = markerID
        }
        return this
    }

    /**
     * The int argument is passed as the animation duration in milliseconds, not as a zoom level.
     */
    fun animateCameraZoomBy(zoomBy: Float, zoom: Int) {
        mMap?.animateCamera(CameraUpdateFactory.zoomBy(zoomBy), zoom, null)
    }

    /**
     * Zooms in by one level, animated over zoom milliseconds.
     */
    fun animateCameraZoomIn(zoom: Int) {
        mMap?.animateCamera(CameraUpdateFactory.zoomIn(), zoom, null)
    }

    fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    /**
     * LatLngBounds.Builder.build() throws IllegalStateException when positions is empty, so at
     * least one position is required. A single position gives bounds that collapse to that point.
     */
    fun animateCameraWithBounds(positions: List<Position>, padding: Int) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }

        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }

    /**
     * Unlike animateCameraWithBounds, the bounds are fitted into the given width and height in
     * pixels instead of the map view's own size.
     */
    fun animateCameraWithBoundsAndPadding(
        positions: List<Position>,
        width: Int,
        height: Int,
        padding: Int
    ) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }

        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                height,
                padding
            )
        )

    }

    fun moveCameraWithBoundsAndPadding(
        positions: List<Position>,
        width: Int,
        height: Int,
        padding: Int
    ) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }

        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                height,
                padding
            )
        )
    }

    /**
     * Returns false when the map is not ready or when the map rejects the style.
     */
    fun setMapStyle(context: Context, resId: Int): Boolean =
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle (context, resId )) ?: false

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        mMap?.setPadding(left, top, right, bottom) ?: Unit

    fun setMapType(mapType: Int) =
        mMap?.setMapType(mapType) ?: Unit

    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    fun moveCameraWithBounds(positions: List<Position>, padding: Int) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }
        mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isScrollGesturesEnabled = enabled
    }

    fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
        mMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(enabled)
    }

    fun setAllGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setAllGesturesEnabled(enabled)
    }

    fun setRotateGesture(enabled: Boolean) {
        mMap?.uiSettings?.setRotateGesturesEnabled(enabled)
    }

    fun setTiltGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setTiltGesturesEnabled(enabled)
    }

    /**
     * Replaces the forwarding handler with one that only consumes clicks, so
     * markerPositionListener stops receiving positions. enableMarkerClick clears the handler,
     * which restores the library's default click behaviour but not the forwarding set up in
     * init().
     */
    fun disableMarkerClick() {
        mMap?.setOnMarkerClickListener {
            true
        }
    }

    fun enableMarkerClick() {
        mMap?.setOnMarkerClickListener(null)
    }

    fun isScrollGesturesEnabled(): Boolean =
        mMap?.uiSettings?.isScrollGesturesEnabled ?: false

    fun setCompassEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isCompassEnabled = enabled
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isZoomControlsEnabled = enabled
    }

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isMyLocationButtonEnabled = enabled
    }

    /**
     * Falls back to (0.0, 0.0) when the map is not ready.
     */
    fun getTargetCameraPosition(): Position =
        mMap?.let {
            Position(it.cameraPosition.target.latitude, it.cameraPosition.target.longitude)
        } ?: Position(0.0, 0.0)

    /**
     * Any polygon already stored under polygonId is removed first. The new polygon is stored only
     * if the map returned one. strokeJointType takes the library's JointType constants.
     */
    fun addPolygon(
        polygonId: String,
        points: Iterable<Position>,
        strokeColor: Int,
        strokeWidth: Float,
        strokeJointType: Int
    ) {
        polygons[polygonId]?.apply {
            remove()
        }
        val polygonOptions = PolygonOptions()
            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth)
            .strokeJointType(strokeJointType)
            .addAll(points.map { it.toLatLng() })
        val polygon = mMap?.addPolygon(polygonOptions)
        polygon?.let { polygons[polygonId] = it }
    }

    /**
     * Replaces the points of a stored polygon in place. Unknown IDs are ignored.
     */
    fun updatePolygonPoints(polygonId: String, points: Iterable<Position>) {
        val polygon = polygons[polygonId]
        polygon?.points = points.map { it.toLatLng() }
    }

    /**
     * Takes the overlay off the map and drops the registry entry. Both steps are no-ops for an
     * unknown ID.
     */
    fun removePolygon(polygonId: String) {
        polygons[polygonId]?.remove()
        polygons.remove(polygonId)
    }

    fun isPolygonAvailable(polygonId: String): Boolean =
        polygons.containsKey(polygonId)


    fun addCircle(
        circleID: String,
        centerPosition: Position,
        radius: Double,
        strokeWidth: Float,
        fillColor: Int
    ) {
        // Nothing happens until the map is ready, including removal of an older circle with the
        // same ID.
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
     * Changes only the fill colour and the radius in metres of a stored circle. Stroke width and
     * centre stay as created, and unknown IDs are ignored.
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

    /**
     * decode turns the string into points with lat and lng. Width defaults to 10 and a null colour
     * keeps the library's default. The returned polyline is not stored, so only clear() takes it
     * off the map.
     */
    fun addPolyline(polylineEncoded: String, width: Float?, color: Int?) {
        val points = decode(polylineEncoded)
        val width = width ?: 10f
        val polylineOptions =
            PolylineOptions().width(width).addAll(points.map { LatLng(it.lat, it.lng) })
        color?.let { polylineOptions.color(it) }
        mMap?.addPolyline(polylineOptions)
    }

    fun getZoomLevel() =
        mMap?.cameraPosition?.zoom ?: 0f

    /**
     * Each setter applies to the marker chosen by currentMarkerID and returns this for chaining.
     * For example, withMarker("a").position(1.0, 2.0).rotation(90f) moves marker a and then
     * rotates it by 90 degrees.
     */
    fun position(lat: Double, lng: Double): MelrivoMap {
        markers[currentMarkerID]?.position = LatLng(lat, lng)
        return this
    }

    fun rotation(bearing: Float): MelrivoMap {
        markers[currentMarkerID]?.rotation = bearing
        return this
    }

    fun flat(isFlat: Boolean): MelrivoMap {
        markers[currentMarkerID]?.isFlat = isFlat
        return this
    }

    fun anchor(x: Float, y: Float): MelrivoMap {
        markers[currentMarkerID]?.setAnchor(x, y)
        return this
    }

    fun icon(bitmap: Bitmap): MelrivoMap {
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        markers[currentMarkerID]?.setIcon(icon)
        return this
    }

    fun icon(drawable: Drawable?): MelrivoMap {
        val icon = drawable.toBitmapDescriptor()
        markers[currentMarkerID]?.setIcon(icon)
        return this
    }

    fun zIndex(zIndex: Float): MelrivoMap {
        markers[currentMarkerID]?.zIndex = zIndex
        return this
    }

    fun clear() {
        // Each marker is taken off the map individually. The polygon and circle entries are only
        // dropped from their registries.
        removeAllMarkers()
        polygons.clear()
        circles.clear()
        // mMap.clear() removes every overlay, including circles and polylines, after the marker,
        // polygon and circle registries are emptied.
        mMap?.clear()
    }

    fun removeAllMarkers() {
        markers.forEach {
            it.value.remove()
        }
        markers.clear()
    }

    /**
     * Removes the current marker but leaves currentMarkerID set. Later fluent calls are no-ops
     * until a marker with that ID is added again.
     */
    override fun remove(): MelrivoMap {
        markers[currentMarkerID]?.remove()
        markers.remove(currentMarkerID)
        return this
    }

    /**
     * The registries are emptied without taking their overlays off the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        //Remove lifecycle callbacks
        lifecycle?.removeObserver(this)
        //Clear references
        markers.clear()
        circles.clear()
        polygons.clear()
        markerPositionListener = null
        mapReadyListener = null
        lifecycle = null
        context = null
        curProjection = null
    }

    fun isMarkerAvailable(markerID: String): Boolean =
        markers.containsKey(markerID)

    fun withMarker(markerID: String): MelrivoMap {
        currentMarkerID = markerID
        return this
    }

    /**
     * Returns null when no marker is selected or the selected marker has been removed.
     */
    fun getMarkerPosition(): Position? {
        markers[currentMarkerID]?.let {
            return Position(it.position.latitude, it.position.longitude)
        }
        return null
    }


    /**
     * Must run before getScreenCoordinates and again after each camera change. Until it first
     * runs, conversions return Point(0, 0).
     */
    fun updateProjection() {
        curProjection = mMap?.projection
    }

    fun getScreenCoordinates(position: Position): Point {
        return curProjection?.toScreenLocation(LatLng(position.lat, position.lng)) ?: Point(0, 0)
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

    companion object {
        // Converts the shared Position type to the library's LatLng for polygon points.
        private fun Position.toLatLng(): LatLng =
            LatLng(
                lat,
                lng
            )
    }
}
