/*
 * Lets an event run only once the given number of milliseconds has passed since the last run that
 * went through, timed on a monotonic clock; the first call always runs.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

internal class ClickThrottle(private val timeout: Int) {

    private var lastInvokedAt: TimeMark? = null

    fun throttle(event: () -> Unit) {
        lastInvokedAt?.let {
            // With a timeout of 0 only the first event gets through.
            if (timeout == 0) return
            if (it.elapsedNow() < timeout.milliseconds) return
        }
        event()
        lastInvokedAt = TimeSource.Monotonic.markNow()
    }
}
