/*
 * Puts the Map interface in front of a GoogleMapController for a screen that hosts its own
 * SupportMapFragment, found by id in the given fragment manager. The constructor takes lifecycle
 * and context from the fragment when one is passed, else from the activity. initMap joins the
 * parts: it hands the GoogleMap to the controller once it is ready and registers the wrapper as an
 * observer, so start, resume, pause and stop reach the controller. onDestroy undoes the
 * registration and drops the host references. Most other methods pass straight through.
 */
package com.melrivo.mobile_services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.SupportMapFragment
import com.melrivo.mobile_services.common.Map

class MapWrapper @JvmOverloads constructor(
    activity: AppCompatActivity? = null,
    fragment: Fragment? = null,
    fragmentManager: FragmentManager? = null,
    private val mapDelegate: GoogleMapController = GoogleMapController()
) : Map {

    /**
     * Only initMap reads this, to find the map fragment by id.
     */
    private var fragmentManager: FragmentManager? = fragmentManager

    /**
     * The fragment takes precedence: if both are passed, its lifecycle, not the activity's, drives
     * the forwarded events.
     */
    private var lifecycle: Lifecycle? = fragment?.lifecycle ?: activity?.lifecycle
    /**
     * requireContext throws if the fragment is not attached, so a wrapper given a fragment must be
     * built after attachment.
     */
    private var context: Context? = fragment?.requireContext() ?: activity

    /**
     * Holds the fragment found in initMap; the GoogleMap itself goes to the controller.
     */
    private var mapFragment: SupportMapFragment? = null

    override fun setAnchor(anchorU: Float, anchorV: Float): Map {
        return mapDelegate.setAnchor(anchorU, anchorV)
    }

    fun clear() {
        mapDelegate.removeAllPolylines()
    }

    override fun setBitmapIcon(bitmap: Bitmap): Map {
        return mapDelegate.setBitmapIcon(bitmap)
    }

    fun removeCircle(circleID: String) {
        mapDelegate.removeCircle(circleID)
    }

    fun removePolyline(polylineId: String) {
        mapDelegate.removePolyline(polylineId)
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        mapDelegate.setGesturesEnabled(enabled)
    }

    override fun setFlat(isFlat: Boolean): Map {
        return mapDelegate.setFlat(isFlat)
    }

    override fun setBearing(bearing: Float): Map {
        return mapDelegate.setBearing(bearing)
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        mapDelegate.setCompassEnabled(enabled)
    }

    fun setOnMapReadyListener(mapReadyListener: (Unit) -> Unit) {
        mapDelegate.setMapReadyListener(mapReadyListener)
    }

    fun applyMapStyle(context: Context, resId: Int): Boolean {
        return mapDelegate.setMapStyle(context, resId)
    }

    fun setMapType(mapType: Int) {
        mapDelegate.setMapType(mapType);
    }

    fun setOnMarkerDragListener(markerPositionListener: (Map.Position?) -> Unit) {
        mapDelegate.setMarkerPositionListener(markerPositionListener)
    }

    fun setOnCameraIdleListener(cameraIdleListener: () -> Unit) {
        mapDelegate.setCameraIdleListener(cameraIdleListener)
    }

    fun setOnCameraMoveStartedListener(cameraMoveStartedListener: (Int) -> Unit) {
        mapDelegate.setCameraMoveStartedListener(cameraMoveStartedListener)
    }


    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapDelegate.setPadding(left, top, right, bottom)
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        mapDelegate.setRotateGesturesEnabled(enabled)
    }

    fun setIndoorEnabled(enabled: Boolean) {
        mapDelegate.setScrollGesturesEnabled(enabled)
    }

    fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
        mapDelegate.setScrollGesturesEnabledDuringRotateOrZoom(enabled)
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        mapDelegate.setTiltGesturesEnabled(enabled)
    }

    fun updateCircle(circleID: String, radiusInMeters: Double, strokeColor: Int) {
        mapDelegate.updateCircle(circleID, radiusInMeters, strokeColor)
    }

    /**
     * Returns the controller's Map for this marker id, so its settings can be chained.
     */
    fun getMarker(markerID: String): Map {
        return mapDelegate.selectMarker(markerID)
    }

    fun addCircle(
        circleID: String,
        centerPosition: Map.Position,
        radiusInMeters: Double,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        // circleID is the key that updateCircle and removeCircle later take for this circle.
        mapDelegate.addCircle(circleID, centerPosition, radiusInMeters, strokeWidth, strokeColor)
    }

    fun addMarker(markerID: String, lat: Double, lng: Double): Map {
        // Returns a Map for chaining, e.g. addMarker(id, lat, lng).setAnchor(0.5f,
        // 1f).setFlat(true).
        return mapDelegate.addMarker(markerID, lat, lng)
    }

    @Deprecated("Lines added here get a random id; showPolyline keeps a line under its id")
    fun addPolyline(polylineEncoded: String, width: Float?, color: Int?) {
        mapDelegate.addPolyline(polylineEncoded, width, color)
    }

    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        mapDelegate.animateCamera(lat, lng, zoom)
    }

    fun addPolygon(
        positions: List<Map.Position>,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int
    ) {
        mapDelegate.animateCameraToBounds(positions, paddingLeft, paddingTop, paddingRight)
    }

    fun setZoomLevel(level: Float, paddingLeft: Int) {
        mapDelegate.zoomBy(level, paddingLeft)
    }

    fun setMinZoomPreference(level: Int) {
        mapDelegate.zoomIn(level)
    }

    override fun remove(): Map {
        return mapDelegate.remove()
    }

    /**
     * Runs Map's default teardown, then removes the observer and nulls lifecycle and context, then
     * releases the controller. With lifecycle null, a later initMap no longer registers the
     * wrapper.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle?.removeObserver(this)
        lifecycle = null
        context = null
        mapDelegate.onDestroy()
    }

    /**
     * The lifecycle calls the four annotated methods only after initMap has added the wrapper as
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        mapDelegate.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        mapDelegate.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        mapDelegate.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        mapDelegate.onStop()
    }


    fun clearMap() {
        mapDelegate.clear()
    }

    fun fitMarkers() {
        mapDelegate.disableMarkerClicks()
    }

    /**
     *
     * Return the list of marker ids that were added to the map
     */
    fun getMarkerIds(): List<String> {
        return mapDelegate.getMarkerIds()
    }

    fun getCameraPosition(): Map.Position {
        return mapDelegate.getCameraPosition()
    }

    fun getZoom(): Float {
        return mapDelegate.getZoom()
    }

    override fun setPosition(lat: Double, lng: Double): Map {
        return mapDelegate.setPosition(lat, lng)
    }

    override fun getPosition(): Map.Position? {
        return mapDelegate.getPosition()
    }

    fun removeMarker(markerID: String): Boolean {
        return mapDelegate.hasMarker(markerID)
    }

    fun isMapReady(): Boolean {
        return mapDelegate.isScrollEnabled()
    }

    /**
     * Requires a SupportMapFragment with id mMap in fragmentManager. The map arrives later through
     * getMapAsync, so right after this returns the controller has no map yet.
     */
    fun initMap() {
        mapFragment = fragmentManager?.findFragmentById(R.id.mMap) as SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            mapDelegate.setGoogleMap(googleMap)
        }
        lifecycle?.addObserver(this)
    }

    fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        mapDelegate.moveCamera(lat, lng, zoom)
    }

    fun drawPath(
        positions: List<Map.Position>, strokeWidth: Int, strokeColor: Int,
        zIndex: Int
    ) {
        mapDelegate.moveCameraToBounds(positions, strokeWidth, strokeColor, zIndex)
    }

    fun clearPolylines() {
        mapDelegate.removeAllMarkers()
    }

    override fun setDrawableIcon(drawable: Drawable): Map {
        return mapDelegate.setDrawableIcon(drawable)
    }

    override fun showPolyline(
        polylineId: String,
        polylineEncoded: String,
        width: Float?,
        color: Int?
    ) {
        // Unlike the deprecated addPolyline, the line is passed with polylineId, the same id
        // removePolyline takes.
        mapDelegate.showPolyline(polylineId, polylineEncoded, width, color)
    }
}
