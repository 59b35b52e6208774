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
import com.melrivo.mobile_services.common.decodePolyline

/**
 * Activity or fragment only supplies lifecycle and context. If both are given, the fragment wins.
 */
class MelrivoMap(
    activity: AppCompatActivity? = null,
    fragment: Fragment? = null,
    private var fragmentManager: FragmentManager? = null
) : Map {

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
    private var curProjection: Projection? = null

    init {
        if (fragment != null) {
            lifecycle = fragment.lifecycle
            // requireContext() throws if the fragment is not yet attached, so construct this after
            // attachment.
            context = fragment.requireContext()
        } else if (activity != null) {
            lifecycle = activity.lifecycle
            context = activity
        }
    }

    override fun init() {
        // The map arrives asynchronously. Until this callback runs, mMap is null and every map
        // call below silently does nothing.
        mapFragment = fragmentManager?.findFragmentById(R.id.mMap) as SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            mMap = googleMap
            // Returning true consumes the click, so the map's default marker behaviour does not
            // run. Only the listener hears about it.
            mMap?.setOnMarkerClickListener {
                broadcastMarkerPosition(it)
                true
            }
            // The ready listener fires only here, once per getMapAsync. A listener set after this
            // point is not called for it.
            broadcastMapReady()
        }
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

    override fun setMarkerPositionListener(markerPositionListener: (Position) -> Unit) {
        this.markerPositionListener = markerPositionListener
    }

    /**
     * Attaching happens only when the map is ready. If called earlier, the callback is stored but
     * never hooked onto the map.
     */
    override fun setOnCameraIdleListener(cameraIdleListener: () -> Unit) {
        this.cameraIdleListener = cameraIdleListener
        mMap?.setOnCameraIdleListener {
            broadcastCameraIdle()
        }
    }

    /**
     * Same rule as the idle listener: call this after the map is ready. The Int is the camera move
     * reason from GoogleMap.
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
     * Does nothing before the map is ready. On success the new marker becomes the target of the
     * chained setters below.
     */
    fun addMarker(markerID: String, lat: Double, lng: Double): MelrivoMap {
        mMap?.let { map ->
            val marker = map.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
            )
            markers[markerID] = marker
            currentMarkerID = markerID
        }
        return this
    }

    /**
     * The Int is passed to animateCamera as the animation duration in milliseconds, not as a zoom
     * level.
     */
    override fun animateCameraZoomBy(zoomBy: Float, zoom: Int) {
        mMap?.animateCamera(CameraUpdateFactory.zoomBy(zoomBy), zoom, null)
    }

    override fun animateCameraZoomIn(zoom: Int) {
        mMap?.animateCamera(CameraUpdateFactory.zoomIn(), zoom, null)
    }

    override fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    override fun animateCameraWithBounds(positions: List<Position>, padding: Int) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }

        // This overload without width and height needs the map view to have been laid out already.
        // An empty positions list makes build() throw before the camera is touched.
        mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }

    override fun animateCameraWithBoundsAndPadding(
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

    override fun moveCameraWithBoundsAndPadding(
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
     * False both before the map is ready and when the map rejects the style.
     */
    override fun setMapStyle(context: Context, resId: Int): Boolean =
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle (context, resId )) ?: false

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        mMap?.setPadding(left, top, right, bottom) ?: Unit

    override fun setMapType(mapType: Int) =
        mMap?.setMapType(mapType) ?: Unit

    override fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    override fun moveCameraWithBounds(positions: List<Position>, padding: Int) {
        val builder = LatLngBounds.Builder()
        positions.forEach {
            builder.include(LatLng(it.lat, it.lng))
        }
        mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }

    override fun setScrollGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isScrollGesturesEnabled = enabled
    }

    override fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
        mMap?.uiSettings?.setScrollGesturesEnabledDuringRotateOrZoom(enabled)
    }

    override fun setAllGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setAllGesturesEnabled(enabled)
    }

    override fun setRotateGesture(enabled: Boolean) {
        mMap?.uiSettings?.setRotateGesturesEnabled(enabled)
    }

    override fun setTiltGesturesEnabled(enabled: Boolean) {
        mMap?.uiSettings?.setTiltGesturesEnabled(enabled)
    }

    /**
     * Clicks are consumed with no callback, so markerPositionListener is not notified.
     */
    override fun disableMarkerClick() {
        mMap?.setOnMarkerClickListener {
            true
        }
    }

    /**
     * Clearing the listener restores the map's default click behaviour. Marker clicks no longer
     * reach markerPositionListener until init runs again.
     */
    override fun enableMarkerClick() {
        mMap?.setOnMarkerClickListener(null)
    }

    override fun isScrollGesturesEnabled(): Boolean =
        mMap?.uiSettings?.isScrollGesturesEnabled ?: false

    override fun setCompassEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isCompassEnabled = enabled
    }

    override fun setZoomControlsEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isZoomControlsEnabled = enabled
    }

    override fun setMyLocationButtonEnabled(enabled: Boolean) {
        mMap?.uiSettings?.isMyLocationButtonEnabled = enabled
    }

    /**
     * Falls back to (0, 0) before the map is ready, which callers cannot tell apart from a real
     * target there.
     */
    override fun getTargetCameraPosition(): Position =
        mMap?.let {
            Position(it.cameraPosition.target.latitude, it.cameraPosition.target.longitude)
        } ?: Position(0.0, 0.0)

    override fun addPolygon(
        polygonId: String,
        points: Iterable<Position>,
        strokeColor: Int,
        strokeWidth: Float,
        strokeJointType: Int
    ) {
        // Re-adding an existing id removes the old polygon first, so each id maps to at most one
        // shape on the map.
        polygons[polygonId]?.apply {
            remove()
        }
        val polygonOptions = PolygonOptions()
            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth)
            .strokeJointType(strokeJointType)
            .addAll(points.map { it.toLatLng() })
        val polygon = mMap?.addPolygon(polygonOptions)
        // Only recorded when the map exists, so isPolygonAvailable stays false for shapes added
        // before the map is ready.
        polygon?.let { polygons[polygonId] = it }
    }

    override fun updatePolygonPoints(polygonId: String, points: Iterable<Position>) {
        val polygon = polygons[polygonId]
        polygon?.points = points.map { it.toLatLng() }
    }

    override fun removePolygon(polygonId: String) {
        polygons[polygonId]?.remove()
        polygons.remove(polygonId)
    }

    override fun isPolygonAvailable(polygonId: String): Boolean =
        polygons.containsKey(polygonId)


    override fun addCircle(
        circleID: String,
        centerPosition: Position,
        radius: Double,
        strokeWidth: Float,
        fillColor: Int
    ) {
        mMap?.let { map ->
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

    override fun updateCircle(circleID: String, radius: Double, fillColor: Int) {
        circles[circleID]?.apply {
            this.fillColor = fillColor
            this.radius = radius
        }
    }

    override fun removeCircle(circleID: String) {
        circles[circleID]?.remove()
    }

    override fun addPolyline(polylineEncoded: String, width: Float?, color: Int?) {
        val points = decodePolyline(polylineEncoded)
        // A null width falls back to 10 px. A null color leaves the PolylineOptions default.
        val width = width ?: 10f
        val polylineOptions =
            PolylineOptions().width(width).addAll(points.map { LatLng(it.lat, it.lng) })
        color?.let { polylineOptions.color(it) }
        // The polyline is not kept in any registry. Only clear() removes it from the map.
        mMap?.addPolyline(polylineOptions)
    }

    override fun getZoomLevel() =
        mMap?.cameraPosition?.zoom ?: 0f

    /**
     * All chained marker setters act on currentMarkerID and are no-ops when no marker is stored
     * under it.
     */
    override fun position(lat: Double, lng: Double): MelrivoMap {
        markers[currentMarkerID]?.position = LatLng(lat, lng)
        return this
    }

    override fun rotation(bearing: Float): MelrivoMap {
        markers[currentMarkerID]?.rotation = bearing
        return this
    }

    override fun flat(isFlat: Boolean): MelrivoMap {
        markers[currentMarkerID]?.isFlat = isFlat
        return this
    }

    override fun anchor(x: Float, y: Float): MelrivoMap {
        markers[currentMarkerID]?.setAnchor(x, y)
        return this
    }

    override fun icon(bitmap: Bitmap): MelrivoMap {
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        markers[currentMarkerID]?.setIcon(icon)
        return this
    }

    override fun icon(drawable: Drawable?): MelrivoMap {
        val icon = bitmapDescriptorFromVector(drawable)
        markers[currentMarkerID]?.setIcon(icon)
        return this
    }

    override fun zIndex(zIndex: Float): MelrivoMap {
        markers[currentMarkerID]?.zIndex = zIndex
        return this
    }

    override fun clear() {
        removeAllMarkers()
        polygons.clear()
        // mMap.clear() removes every overlay, including circles and polylines, after the marker
        // and polygon registries are emptied.
        mMap?.clear()
    }

    override fun removeAllMarkers() {
        markers.forEach {
            it.value.remove()
        }
        markers.clear()
    }

    /**
     * currentMarkerID keeps the removed id, so later chained calls do nothing until another marker
     * is selected.
     */
    override fun remove(): MelrivoMap {
        markers[currentMarkerID]?.remove()
        markers.remove(currentMarkerID)
        return this
    }

    /**
     * Observer removal comes first, so no lifecycle callbacks reach a half-cleared instance.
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

    override fun isMarkerAvailable(markerID: String): Boolean =
        markers.containsKey(markerID)

    override fun withMarker(markerID: String): MelrivoMap {
        // Only selects the id. Nothing checks that a marker with this id exists.
        currentMarkerID = markerID
        return this
    }

    override fun getMarkerPosition(): Position? {
        markers[currentMarkerID]?.let {
            return Position(it.position.latitude, it.position.longitude)
        }
        return null
    }


    /**
     * The projection is a snapshot. Call this again after the camera moves, or
     * getScreenCoordinates maps against a stale view.
     */
    override fun updateProjection() {
        curProjection = mMap?.projection
    }

    override fun getScreenCoordinates(position: Position): Point {
        // Returns Point(0, 0) when no projection has been taken yet.
        return curProjection?.toScreenLocation(LatLng(position.lat, position.lng)) ?: Point(0, 0)
    }

    companion object {
        /**
         * Converts the library-neutral Position into the LatLng that Google Maps options expect.
         */
        private fun Position.toLatLng(): LatLng =
            LatLng(
                lat,
                lng
            )
    }
}
