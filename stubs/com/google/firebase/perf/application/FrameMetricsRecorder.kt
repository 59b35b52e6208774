// Stand-in for Firebase Performance's FrameMetricsRecorder (firebase-perf is not served): counts an
// activity's rendered, slow and frozen frames between start() and stop() with androidx's
// FrameMetricsAggregator.
package com.google.firebase.perf.application

import android.app.Activity
import androidx.core.app.FrameMetricsAggregator
import com.google.firebase.perf.util.Optional

class FrameMetricsRecorder(private val activity: Activity) {
    private val aggregator = FrameMetricsAggregator()
    private var recording = false

    fun start() {
        if (recording) return
        aggregator.add(activity)
        recording = true
    }

    /** The frames seen since start(), or nothing when not recording. */
    fun stop(): Optional<PerfFrameMetrics> {
        if (!recording) return Optional(null)
        recording = false
        val durations = runCatching { aggregator.remove(activity) }.getOrNull()
            ?.getOrNull(FrameMetricsAggregator.TOTAL_INDEX)
        aggregator.reset()
        var total = 0
        var slow = 0
        var frozen = 0
        if (durations != null) for (i in 0 until durations.size()) {
            val millis = durations.keyAt(i)
            val count = durations.valueAt(i)
            total += count
            if (millis > SLOW_FRAME_MILLIS) slow += count
            if (millis > FROZEN_FRAME_MILLIS) frozen += count
        }
        return Optional(PerfFrameMetrics(total, slow, frozen))
    }

    class PerfFrameMetrics(val totalFrames: Int, val slowFrames: Int, val frozenFrames: Int)

    private companion object {
        const val SLOW_FRAME_MILLIS = 16
        const val FROZEN_FRAME_MILLIS = 700
    }
}
