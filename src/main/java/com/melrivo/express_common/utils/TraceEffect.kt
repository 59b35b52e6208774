/*
 * Ends a screen trace when its composable effect is disposed. It stops the frame recorder and,
 * when counters are available, attaches them to the trace before stopping the trace itself.
 */
package com.melrivo.express_common.utils

import androidx.compose.runtime.DisposableEffectResult
import com.google.firebase.perf.application.FrameMetricsRecorder
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.ScreenTraceUtil
import timber.log.Timber

class TraceEffect(
    private val recorder: FrameMetricsRecorder,
    private val trace: Trace,
    private val routeName: String,
) : DisposableEffectResult {

    override fun dispose() {
        val optional = recorder.stop()
        if (optional.isAvailable) {
            ScreenTraceUtil.addFrameCounters(trace, optional.get())
            Timber.d("Stop Trace $$routeName")
        }
        trace.stop()
    }
}
