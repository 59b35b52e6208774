/*
 * Moves one map marker through a queue of positions, one leg at a time. The head of positions is
 * the leg that is running. addPosition starts work only when the queue was empty, and each
 * finished or skipped leg removes the head and starts the next. A posted runnable eases time with
 * AccelerateDecelerate, and the great-circle interpolator turns that into the marker position for
 * each 16 ms frame.
 */
package com.melrivo.vtcservice.utils

import android.os.Handler
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import timber.log.Timber

/**
 * MarkerAnimator is a class to animate the position of a Marker.
 */
internal class MarkerAnimator(
    melrivoMap: MapWrapper,
) {

    private val map = melrivoMap

    /**
     * Must be set before the first addPosition, or animateTo throws.
     */
    var markerId: String = ""

    private var positions: MutableList<Map.Position> = mutableListOf()
    private var interpolator: PositionInterpolator = GreatCirclePositionInterpolator()


    /**
     * Adds a new position to the list of position to animate in order.
     * When the first position is added the animation will start immediately.
     */
    fun addPosition(location: Map.Position) {
        positions.add(location)
        if (positions.size == 1) {
            animateTo(location)
        }
    }


    private fun animateTo(position: Map.Position) {
        Timber.d("Animate to $position")
        if (markerId.isEmpty()) {
            throw RuntimeException("Please set a markerID value")
        }
        val marker = map.getMarker(markerId)

        // A marker without a position, or one already at the target, skips this leg and moves on
        // to the next.
        val origin = marker.getPosition() ?: run {
            skipCurrent()
            return
        }

        if(position == origin){
            Timber.d("Animation skipped")
            skipCurrent()
            return
        }

        // The no-argument Handler binds to the calling thread's Looper, so positions must be added
        // from such a thread.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()

        val interpolator = AccelerateDecelerateInterpolator()

        // Each leg lasts one second regardless of distance.
        val duration = 1000f

        handler.post(MarkerAnimationRunnable(start, duration, interpolator, this, origin, position, handler))
    }

    private fun skipCurrent() {
        positions.removeFirst()
        if (positions.isNotEmpty()) {
            animateTo(positions[0])
        }
    }

    private class MarkerAnimationRunnable(
        private val startTime: Long,
        private val duration: Float,
        private val interpolator: Interpolator,
        private val markerAnimator: MarkerAnimator,
        private val from: Map.Position,
        private val to: Map.Position,
        private val handler: Handler
    ) : Runnable {

        private var elapsedMillis: Long = 0
        private var fraction: Float = 0f
        private var interpolatedFraction: Float = 0f

        override fun run() {
            elapsedMillis = SystemClock.uptimeMillis() - startTime
            // fraction reaches 1 on the last frame of a leg.
            fraction = (elapsedMillis / duration).coerceAtMost(1f)
            interpolatedFraction = interpolator.getInterpolation(fraction)
            val result = markerAnimator.interpolator.interpolate(interpolatedFraction, from, to)
            // The marker is looked up by markerId on every frame.
            markerAnimator.map.getMarker(markerAnimator.markerId).setPosition(result.lat, result.lng)

            if (fraction < 1) {
                handler.postDelayed(this, 16)
            } else {
                markerAnimator.positions.removeFirst()
                if (markerAnimator.positions.isNotEmpty()) {
                    markerAnimator.animateTo(markerAnimator.positions[0])
                }
            }
        }
    }
}
