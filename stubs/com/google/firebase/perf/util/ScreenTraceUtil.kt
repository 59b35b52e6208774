// Stand-in for Firebase Performance's ScreenTraceUtil (firebase-perf is not served): puts the frame
// counts on a screen trace.
package com.google.firebase.perf.util

import com.google.firebase.perf.application.FrameMetricsRecorder
import com.google.firebase.perf.metrics.Trace

object ScreenTraceUtil {
    fun addFrameCounters(trace: Trace, metrics: FrameMetricsRecorder.PerfFrameMetrics): Trace {
        if (metrics.totalFrames > 0) trace.incrementMetric("_fr_tot", metrics.totalFrames.toLong())
        if (metrics.slowFrames > 0) trace.incrementMetric("_fr_slo", metrics.slowFrames.toLong())
        if (metrics.frozenFrames > 0) trace.incrementMetric("_fr_fzn", metrics.frozenFrames.toLong())
        return trace
    }
}
