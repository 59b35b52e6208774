// Stand-in for konfetti-core 2.0.5 (not served): how long a burst emits and how many pieces it sends.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

class Emitter(val duration: Long, val timeUnit: TimeUnit) {
    /** Sends [amount] pieces over the emitter's duration. */
    fun max(amount: Int) = EmitterConfig(timeUnit.toMillis(duration), amount)
}

class EmitterConfig(val durationMillis: Long, val amount: Int)
