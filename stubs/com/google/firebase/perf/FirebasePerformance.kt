// Stand-in for Firebase Performance (firebase-perf is not served): traces that time themselves
// locally and report nothing.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    var isPerformanceCollectionEnabled: Boolean = false

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
