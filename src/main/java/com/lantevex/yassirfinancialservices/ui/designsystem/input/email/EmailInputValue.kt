package com.lantevex.yassirfinancialservices.ui.designsystem.input.email

/**
 * An email input value.
 *
 * @param email The current email string
 * @param isValid Whether the email is valid
 */
data class EmailInputValue(
    val email: String,
    val isValid: Boolean,
)
