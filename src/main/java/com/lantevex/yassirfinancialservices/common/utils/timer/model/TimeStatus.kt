/*
 * Countdown states: seconds still left, or the single time-up signal.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer.model

sealed interface TimeStatus {
    data class TimeLeft(val seconds: Long) : TimeStatus
    data object TimeUp : TimeStatus
}
