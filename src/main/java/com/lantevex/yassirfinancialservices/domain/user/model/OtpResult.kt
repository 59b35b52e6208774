package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface OtpResult {
    /**
     * Only Valid carries an OtpId; other outcomes have none to continue with.
     */
    data class Valid(val otpId: OtpId): OtpResult
    data object Invalid: OtpResult
    data object LimitReached: OtpResult
    data class GenericError(val reason: Throwable): OtpResult
}
