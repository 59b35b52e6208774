package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import java.time.Duration
import java.time.ZonedDateTime

class GetTransactionExpirationStatusUseCase {
    /**
     * Returns an ActiveStatus or an ExpiredStatus based on how many minutes
     * and seconds remain until the expirationDate.
     **/

    operator fun invoke(expirationDate: ZonedDateTime): TransactionExpiration {
        // Calculate the duration between the current time and the expiration date
        val duration = Duration.between(ZonedDateTime.now(), expirationDate)

        // Whole minutes, truncated: 119 seconds left gives 1.
        val minutesUntilExpiration = duration.seconds / 60
        // Zero or negative time left counts as expired.
        if (duration.seconds <= 0) return TransactionExpiration.ExpiredStatus

        // Seconds are given only while at most one minute is counted, under 120 seconds: 95
        // seconds gives 1 and 35, but 300 seconds gives 5 and null.
        val secondsUntilExpiration = if ((minutesUntilExpiration) > 1) null
        else duration.seconds % 60

        return TransactionExpiration.ActiveStatus(
            minutesUntilExpiration,
            secondsUntilExpiration
        )
    }
}
