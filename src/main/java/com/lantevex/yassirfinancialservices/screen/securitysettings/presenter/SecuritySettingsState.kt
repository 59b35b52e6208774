package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter

/**
 * Immutable representation of the security settings state.
 *
 * This data class tracks whether the account balance is currently visible to
 * the user. By default, it is set to true, showing the balance.
 *
 * @property isBalanceRevealed Flag indicating if the account balance should be shown (true) or masked (false).
 */
data class SecuritySettingsState(
    val isBalanceRevealed: Boolean = true,
)
