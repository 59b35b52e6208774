/*
 * Rejects a PIN that contains any digit repeated four times in a row, reporting the shared
 * onboarding PIN error message.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.RuleValidator
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

class PinRepeatedDigitsValidator(
    context: Context
) : RuleValidator<String>() {
    override val errorMessage: String =
        context.getString(StringResourceIds.onboarding_create_pin_validation_error)

    /**
     * One captured digit followed by three copies of it, so "1111" and "2555509" both match, but
     * "1112" does not.
     */
    private val repeatedDigitsPattern = Regex("(\\d)\\1{3}")

    override fun isValid(input: String): Boolean {
        // The match may be anywhere in the input, not only across the whole string.
        return !repeatedDigitsPattern.containsMatchIn(input)
    }

}
