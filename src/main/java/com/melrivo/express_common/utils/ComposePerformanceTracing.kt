/*
 * Starts a Firebase performance trace and a frame metrics recorder for the current route while it
 * stays in composition. DisposableEffect is keyed by the route name, so a route change or leaving
 * composition calls TraceEffect.dispose on the old trace before a new one starts. A null route
 * starts nothing. LocalContext must be an Activity, or the cast throws.
 */
package com.melrivo.express_common.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.application.FrameMetricsRecorder
import com.google.firebase.perf.ktx.performance
import timber.log.Timber

@Composable
fun launchTracing(route: () -> String?) {
    val context = LocalContext.current as Activity
    val routeName = route()

    routeName?.let { name ->
        DisposableEffect(name) {
            val metricName = "_st_$name"
            val trace = Firebase.performance.newTrace(metricName)
            Timber.d("Start Trace \$$name")
            trace.start()

            val frameMetricsRecorder = FrameMetricsRecorder(context).apply {
                Timber.d("Start Trace \$$name")
                start()
            }
            TraceEffect(frameMetricsRecorder, trace, name)
        }
    }
}
