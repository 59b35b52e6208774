/*
 * Drives the map widget in a Robolectric activity through one lifecycle: the layout hosts the map
 * fragment, init() and a ready listener fire once the main looper runs, then markers, camera moves
 * and the projection are checked before remove() clears the markers. The looper is idled after
 * setMapReadyListener and after moveCamera, because the ready and camera-idle callbacks only reach
 * their listeners as posted main-thread work.
 */
package com.melrivo.mobile_services

import android.graphics.Point
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.mobile_services.common.Map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The map widget as the address and ride screens use it: a MelrivoMapFragment under id mMap, driven
 * through MelrivoMap.
 */
@RunWith(RobolectricTestRunner::class)
class MelrivoMapTest {

    /**
     * Runs all tasks queued on the Robolectric main looper, which is how posted map callbacks
     * reach the listeners here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mapGetsReadyThenHoldsMarkersAndCamera() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.melrivo_map)
        val map = MelrivoMap(activity, fragmentManager = activity.supportFragmentManager)
        map.init()
        var ready = false
        map.setMapReadyListener { ready = true }
        // Before the looper has run, no marker exists, so the query returns false.
        assertFalse(map.isMarkerAvailable("pickup"))
        idle()
        assertTrue(ready)

        map.addMarker("pickup", 36.75, 3.06)
        // withMarker selects the marker that later calls act on, so the key-less getMarkerPosition
        // below reads pickup's moved position.
        map.withMarker("pickup").position(36.76, 3.07).rotation(90f)
        assertEquals(Map.Position(36.76, 3.07), map.getMarkerPosition())
        // Selecting a key that was never added and moving it leaves pickup's position unchanged.
        map.withMarker("other").position(1.0, 1.0)
        assertEquals(Map.Position(36.76, 3.07), map.withMarker("pickup").getMarkerPosition())

        var idles = 0
        map.setOnCameraIdleListener { idles++ }
        map.moveCamera(36.76, 3.07, 15f)
        idle()
        assertEquals(Map.Position(36.76, 3.07), map.getTargetCameraPosition())
        assertEquals(15f, map.getZoomLevel())
        // One moveCamera followed by one idle gives exactly one camera-idle callback.
        assertEquals(1, idles)

        // The camera target sits at the middle of the map's view.
        map.updateProjection()
        val view = activity.supportFragmentManager.findFragmentById(R.id.mMap)!!.requireView()
        assertEquals(Point(view.width / 2, view.height / 2), map.getScreenCoordinates(Map.Position(36.76, 3.07)))

        map.remove()
        assertFalse(map.isMarkerAvailable("pickup"))
    }
}
