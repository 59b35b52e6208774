package com.lantevex.yassirfinancialservices.domain.user.model

/** The code found in an SMS, or none. */
sealed interface OtpExtractionResult {
    data class Found(val code: String) : OtpExtractionResult
    data object NotFound : OtpExtractionResult
}
