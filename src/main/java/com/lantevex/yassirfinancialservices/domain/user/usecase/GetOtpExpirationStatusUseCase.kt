/*
 * Works out the time left before an OTP expires and returns it as a minutes-and-seconds countdown,
 * or Expired once no time is left.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.LockCountdown
import java.time.Duration
import java.time.ZonedDateTime

class GetOtpExpirationStatusUseCase {
    fun getStatus(expirationDate: ZonedDateTime): LockCountdown {
        // Positive when the expiry is still ahead. Duration.seconds drops the fraction, so less
        // than one second left already counts as Expired.
        val duration = Duration.between(ZonedDateTime.now(), expirationDate)
        val seconds = duration.seconds
        return if (seconds > 0) {
            LockCountdown.Active(
                minutes = duration.toMinutes(),
                seconds = duration.seconds % 60,
            )
        } else {
            LockCountdown.Expired
        }
    }
}
