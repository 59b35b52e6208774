package com.lantevex.yassirfinancialservices.domain.user.model

sealed interface OtpResult {
    /**
     * Only OtpValid carries an OtpId; other outcomes have none to continue with.
     */
    data class OtpValid(val otpId: OtpId): OtpResult
    data object OtpInvalid: OtpResult
    data object OtpLimitReached: OtpResult
    data class OtpGenericError(val reason: Throwable): OtpResult
}
