/*
 * Moves a map marker smoothly through a queue of positions, one leg at a time. Each leg runs for
 * about one second from the marker's current position to the next queued position, and a Handler
 * posts frames every 16 ms. When a leg ends, its position is dequeued and the next leg starts.
 * markerID must be set before the first addLocation call.
 */
package com.melrivo.vtcservice.utils

import android.os.Handler
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.melrivo.mobile_services.MelrivoMap
import com.melrivo.mobile_services.common.Map

class MarkerAnimation(private val melrivoMap: MelrivoMap) {

    var markerID = ""
    private var locations: MutableList<Map.Position> = mutableListOf()
    private var latLngInterpolator: LatLngInterpolator = LatLngInterpolator.Spherical()

    fun addLocation(location: Map.Position) {
        this.locations.add(location)
        // Only the first queued location starts an animation; later ones wait until the running
        // chain reaches them.
        if (locations.size == 1) {
            animateMarkerToGB(location)
        }
    }

    private fun animateMarkerToGB(finalPosition: Map.Position) {
        if (markerID.isEmpty()) {
            throw RuntimeException("Please set a markerID value")
        }
        // The start is read from the map on each leg, so a leg begins where the previous one left
        // the marker.
        val startPosition = melrivoMap.withMarker(markerID).getMarkerPosition()
        // Handler() binds to the Looper of the calling thread, so every frame runs there.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
        val durationInMs = 1000.0f
        handler.post(object : Runnable {
            var elapsed: Long = 0
            var t = 0f
            var v = 0f
            override fun run() {
                elapsed = SystemClock.uptimeMillis() - start
                // Linear fraction of the leg, e.g. 500 ms elapsed gives 0.5, which the
                // interpolator then eases.
                t = elapsed / durationInMs
                v = interpolator.getInterpolation(t)
                val intermediatePosition =
                    latLngInterpolator.interpolate(v, startPosition, finalPosition)
                melrivoMap.withMarker(markerID)
                    .position(intermediatePosition.lat, intermediatePosition.lng)
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16)
                } else {
                    // The finished leg's target is always at index 0, so removing the first
                    // element drops it.
                    locations.removeFirst()
                    if (locations.isNotEmpty())
                        animateMarkerToGB(locations[0])
                }
            }
        })
    }
}
