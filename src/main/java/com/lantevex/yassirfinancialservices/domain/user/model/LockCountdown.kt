/*
 * Models a lock countdown as either active minutes and seconds, or expired.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface LockCountdown {
    data class Active(
        val minutes: Long,
        val seconds: Long
    ) : LockCountdown

    data object Expired : LockCountdown
}
