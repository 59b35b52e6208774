package com.lantevex.yassirfinancialservices.ui.designsystem.input.email

/**
 * Validates an email string.
 */
interface EmailValidator {
    /**
     * Returns true when the email is accepted; implementations define the rules.
     */
    fun validate(email: String): Boolean
}
