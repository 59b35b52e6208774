package com.lantevex.yassirfinancialservices.screen.otp.presenter

import java.time.ZonedDateTime

/** The OTP screen: whether the code can be typed, the hint under it and when the code expires. */
data class OtpState(
    val isEnabled: Boolean = false,
    val hintType: OtpVerificationStatus? = null,
    val expirationDate: ZonedDateTime = ZonedDateTime.now(),
)
