/*
 * Checks that DeviceTrackingManager's callback-based fetchDeviceId returns a UUID, and the same
 * one on a second fetch. A blocking queue carries each callback's value to the test thread, which
 * waits up to ten seconds for each.
 */
package com.melrivo.android.melrivoCoreTracking

import androidx.test.core.app.ApplicationProvider
import com.melrivo.android.melrivoCoreTracking.deviceTracking.DeviceTrackingManager
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTrackingManagerTest {

    @Test
    fun givesTheSameDeviceUuidOnEveryFetch() {
        val manager = DeviceTrackingManager.getInstance(ApplicationProvider.getApplicationContext())
        val ids = ArrayBlockingQueue<String>(2)

        manager.fetchDeviceId { ids.add(it) }
        val first = ids.poll(10, TimeUnit.SECONDS)!!
        manager.fetchDeviceId { ids.add(it) }

        // A round trip through UUID.fromString proves the value parses and is in canonical form.
        assertEquals(first, UUID.fromString(first).toString())
        assertEquals(first, ids.poll(10, TimeUnit.SECONDS))
    }
}
