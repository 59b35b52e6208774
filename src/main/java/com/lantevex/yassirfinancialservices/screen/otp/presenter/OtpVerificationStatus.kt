package com.lantevex.yassirfinancialservices.screen.otp.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.LockCountdown

/** The hint under the OTP field: the lock countdown or the outcome of the last code. */
sealed interface OtpVerificationStatus {
    data class StatusInfo(val status: LockCountdown) : OtpVerificationStatus
    data object Expired : OtpVerificationStatus
    data object Verified : OtpVerificationStatus
    data object Pending : OtpVerificationStatus
    data object WrongCode : OtpVerificationStatus
}

/** A feedback message (not the countdown) is shown: the code field shows it as an error. */
fun OtpVerificationStatus.isActive(): Boolean = this !is OtpVerificationStatus.StatusInfo
