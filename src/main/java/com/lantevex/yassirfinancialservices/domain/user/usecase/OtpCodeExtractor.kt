/*
 * Pulls a one-time code out of a message such as an SMS and wraps it with mapMatch.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.OtpExtractionResult

class OtpCodeExtractor() {
    /**
     * The word boundaries keep a longer run such as 1234567 from matching. Only the first match is
     * used.
     */
    private val sixDigitRegex = Regex("\\b\\d{6}\\b")

    fun extractOtp(message: String): OtpExtractionResult = sixDigitRegex.find(message).mapMatch()
}
