/*
 * Exposes an OTP countdown as a cold flow that re-checks the status once per second. Each
 * collector starts its own loop from a fresh status.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.LockCountdown
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.seconds

class OtpExpirationStatusFlowUseCase(
    private val getOtpExpirationStatus: GetOtpExpirationStatusUseCase,
) {
    fun observeOtpExpiration(expirationDate: ZonedDateTime): Flow<LockCountdown> =
        flow {
            // Emit the initial value immediately
            var status = getOtpExpirationStatus.getStatus(expirationDate)
            emit(status)

            // Re-check every second until the OTP has expired
            while (status !is LockCountdown.Expired) {
                // delay suspends and can be cancelled, so the loop stops when the collector is
                // cancelled.
                delay(1.seconds)
                status = getOtpExpirationStatus.getStatus(expirationDate)
                // Expired is emitted once, and then the loop exits and the flow completes. If the
                // OTP has already expired at the start, only that single Expired value is emitted.
                emit(status)
            }
        }
}
