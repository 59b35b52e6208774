package com.lantevex.yassirfinancialservices.screen.otp.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.OtpId

/** One-off outcomes of the OTP screen. */
sealed interface OtpEffect {
    data class GoToResetPin(val otpId: OtpId) : OtpEffect
}
