/*
 * Turns an optional regex match into an OtpExtractionResult. A null match becomes NotFound, and a
 * match becomes Found holding the matched text.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.OtpExtractionResult

/**
 * Delegates unchanged to toOtpResult.
 */
fun MatchResult?.mapMatch(): OtpExtractionResult = toOtpResult()

fun MatchResult?.toOtpResult(): OtpExtractionResult =
    if (this != null) {
        OtpExtractionResult.Found(value)
    } else {
        OtpExtractionResult.NotFound
    }
