/*
 * Emits the whole seconds left until the given instant, waiting interval between emissions, then
 * emits TimeUp once that count is zero or below; an instant already past yields only TimeUp.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer

import com.lantevex.yassirfinancialservices.common.utils.timer.model.TimeStatus
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountdownFlow {

    suspend fun countTimeUntil(
        until: Instant,
        interval: Duration = 1.seconds
    ): Flow<TimeStatus> = flow {
        var countDownS = until.epochSecond - Instant.now().epochSecond
        while (countDownS > 0) {
            emit(TimeStatus.TimeLeft(countDownS))
            delay(interval)
            // Re-read from the clock rather than decremented, so a slow delay skips values instead
            // of drifting.
            countDownS = until.epochSecond - Instant.now().epochSecond
        }
        emit(TimeStatus.TimeUp)
    }

}
