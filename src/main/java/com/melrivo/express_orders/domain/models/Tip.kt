/*
 * Holds a tip's amount, currency and status, and works out from its creation time how many seconds
 * are left to cancel it.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import java.time.Instant

data class Tip(
    val id: String,
    val amount: Float,
    val currency: CurrencyModel,
    val status: TipStatus,
    val createdAt: Instant,
    val cancelWindowTime: Double,
) {
    // cancelWindowTime is given in minutes; never negative once the window has passed
    val cancelWindowRemainingSeconds: Long
        get() {
            // toLong drops fractions, so a 1.5-minute window adds 90 seconds.
            val windowEndTime = createdAt.plusSeconds((cancelWindowTime * 60).toLong())
            // Example: a 1.5-minute window with the tip created 30 seconds ago gives 90 - 30 = 60
            // seconds.
            val remaining = windowEndTime.epochSecond - Instant.now().epochSecond
            return remaining.coerceAtLeast(0)
        }

    companion object
}
