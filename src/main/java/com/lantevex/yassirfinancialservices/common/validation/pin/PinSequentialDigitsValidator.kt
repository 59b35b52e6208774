/*
 * Rejects a PIN whose whole text is a run of consecutive digits, rising or falling, using the
 * shared onboarding PIN error.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.RuleValidator
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

class PinSequentialDigitsValidator(
    context: Context
) : RuleValidator<String>() {
    override val errorMessage: String =
        context.getString(StringResourceIds.onboarding_create_pin_validation_error)

    override fun isValid(input: String): Boolean {
        val digits = "0123456789"
        val reversedDigits = digits.reversed()
        // The input must appear as a substring of either string, so "2345" and "8765" fail while
        // "1235" passes; an empty input also fails because every string contains "".
        return !digits.contains(input) && !reversedDigits.contains(input)
    }

}
