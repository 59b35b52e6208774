// Stand-in for Firebase Performance's Trace (firebase-perf is not served): measures the time
// between start() and stop().
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    var startTimeMillis = 0L
        private set
    var durationMillis = -1L
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        durationMillis = System.currentTimeMillis() - startTimeMillis
    }

    private val metrics = mutableMapOf<String, Long>()

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = getLongMetric(metricName) + incrementBy
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName] ?: 0L
}
