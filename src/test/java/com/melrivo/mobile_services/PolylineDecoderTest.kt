/*
 * Checks the polyline decoder on a fixed encoded string. Each decoded coordinate, rounded to five
 * decimals, must match the expected list. An empty string gives no points.
 */
package com.melrivo.mobile_services

import com.melrivo.mobile_services.common.decode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The encoded route polylines that the maps draw. */
class PolylineDecoderTest {
    @Test
    fun decodesEachPointAsDeltaFromThePrevious() {
        val points = decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@")
        // Rounding to five decimals removes floating error before the exact list comparison.
        assertEquals(listOf(38.5, 40.7, 43.252), points.map { Math.round(it.lat * 1e5) / 1e5 })
        assertEquals(listOf(-120.2, -120.95, -126.453), points.map { Math.round(it.lng * 1e5) / 1e5 })
        assertTrue(decode("").isEmpty())
    }
}
