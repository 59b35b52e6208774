/*
 * Makes a SupportMapFragment usable as a Map by passing most calls to a GoogleMapController it
 * owns. setupMap must run first: it asks for the GoogleMap asynchronously, hands it to the
 * controller when ready, and registers the fragment as an observer of its own lifecycle. Methods
 * returning Map return the controller's result, so calls can be chained.
 */
package com.melrivo.mobile_services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.SupportMapFragment
import com.melrivo.mobile_services.common.Map

class MapFragment : SupportMapFragment(), Map {
    /**
     * There is one controller per fragment instance, created with it and released in onDestroy.
     */
    private val mapDelegate = GoogleMapController()

    /**
     * Returning the controller's Map allows chaining, e.g. setPosition(lat, lng).setAnchor(0.5f,
     * 1f).
     */
    override fun setAnchor(anchorU: Float, anchorV: Float): Map {
        return mapDelegate.setAnchor(anchorU, anchorV)
    }

    fun animateCamera(lat: Double, lng: Double, zoom: Float) {
        mapDelegate.moveCamera(lat, lng, zoom)
    }

    override fun setBitmapIcon(bitmap: Bitmap): Map {
        return mapDelegate.setBitmapIcon(bitmap)
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        mapDelegate.setGesturesEnabled(enabled)
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        mapDelegate.setCompassEnabled(enabled)
    }

    fun setOnMapReadyListener(mapReadyListener: (Unit) -> Unit) {
        mapDelegate.setMapReadyListener(mapReadyListener)
    }

    override fun setFlat(isFlat: Boolean): Map {
        return mapDelegate.setFlat(isFlat)
    }

    override fun setBearing(bearing: Float): Map {
        return mapDelegate.setBearing(bearing)
    }

    fun applyMapStyle(context: Context, resId: Int): Boolean {
        return mapDelegate.setMapStyle(context, resId)
    }

    fun setMapType(mapType: Int) {
        mapDelegate.setMapType(mapType);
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

    fun setCompassEnabled(enabled: Boolean) {
        mapDelegate.setRotateGesturesEnabled(enabled)
    }

    fun setTiltGesturesEnabled(enabled: Boolean) {
        mapDelegate.setScrollGesturesEnabled(enabled)
    }

    fun setRotateGesturesEnabled(enabled: Boolean) {
        mapDelegate.setScrollGesturesEnabledDuringRotateOrZoom(enabled)
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        mapDelegate.setTiltGesturesEnabled(enabled)
    }

    fun moveCamera(lat: Double, lng: Double, zoom: Float) {
        mapDelegate.animateCamera(lat, lng, zoom)
    }

    fun setZoomLevel(level: Float, paddingLeft: Int) {
        mapDelegate.zoomBy(level, paddingLeft)
    }

    fun setMinZoomPreference(level: Int) {
        mapDelegate.zoomIn(level)
    }


    override fun setPosition(lat: Double, lng: Double): Map {
        return mapDelegate.setPosition(lat, lng)
    }

    /**
     * The fragment's own teardown runs first, then it stops observing itself, then the controller
     * is released.
     */
    override fun onDestroy() {
        super<SupportMapFragment>.onDestroy()
        lifecycle.removeObserver(this)
        mapDelegate.onDestroy()
    }

    /**
     * The qualified super call selects SupportMapFragment's implementation; unlike onDestroy,
     * nothing reaches the controller.
     */
    override fun onStart() {
        super<SupportMapFragment>.onStart()
    }

    override fun onResume() {
        super<SupportMapFragment>.onResume()
    }

    override fun onPause() {
        super<SupportMapFragment>.onPause()
    }

    override fun onStop() {
        super<SupportMapFragment>.onStop()
    }

    fun initMap() {
        mapDelegate.disableMarkerClicks()
    }

    /**
     *
     * Return camera position (lat and lng)
     */
    fun getCameraPosition(): Map.Position {
        return mapDelegate.getCameraPosition()
    }

    /**
     * Returns null when the controller returns null, unlike getCameraPosition.
     */
    override fun getPosition(): Map.Position? {
        return mapDelegate.getPosition()
    }

    override fun remove(): Map {
        return mapDelegate.remove()
    }

    /**
     * getMapAsync delivers the map later, so the controller has no map until that callback runs;
     * the observer is added right away.
     */
    fun setupMap() {
        getMapAsync { googleMap ->
            mapDelegate.setGoogleMap(googleMap)
        }
        lifecycle.addObserver(this)
    }

    fun isMapReady(): Boolean {
        return mapDelegate.isScrollEnabled()
    }

    override fun showPolyline(
        polylineId: String,
        polylineEncoded: String,
        width: Float?,
        color: Int?
    ) {
        // The id is passed with the line, and width and color may be null.
        mapDelegate.showPolyline(polylineId, polylineEncoded, width, color)
    }

    override fun setDrawableIcon(drawable: Drawable): Map {
        return mapDelegate.setDrawableIcon(drawable)
    }
}
