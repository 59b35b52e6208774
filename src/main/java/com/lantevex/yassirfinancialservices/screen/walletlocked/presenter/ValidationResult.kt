/*
 * Represents a check outcome: either invalid, or valid and carrying its text.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter

sealed interface ValidationResult {
    data object Invalid : ValidationResult
    data class Valid(val value: String) : ValidationResult
}
