/*
 * Holds the one shared EmailValidatorImpl that EmailInput uses when no validator is passed.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator

internal object EmailValidators {
    val validator: EmailValidator = EmailValidatorImpl()
}
