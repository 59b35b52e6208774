/*
 * Accepts a string only when all of it matches Android's built-in email address pattern.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email

import android.util.Patterns
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailValidator

class EmailValidatorImpl : EmailValidator{
    override fun validate(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
