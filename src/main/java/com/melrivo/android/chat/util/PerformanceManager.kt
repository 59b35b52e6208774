/*
 * Wraps a Firebase Performance instance. init turns collection on, startTrace creates and starts a
 * named trace that the caller keeps, and stopTrace ends that trace and does nothing for null.
 */
package com.melrivo.android.chat.util

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class PerformanceManager(
  private val performance: FirebasePerformance
) {
  fun init() {
    performance.isPerformanceCollectionEnabled = true
  }

  fun startTrace(eventName: String): Trace {
    val trace = performance.newTrace(eventName)
    trace.start()
    return trace
  }

  fun stopTrace(trace: Trace?) {
    trace?.stop()
  }
}
