package com.lantevex.yassirfinancialservices.data.settings

/**
 * Generates preference keys for balance visibility.
 */
object BalanceVisibilityKeys {
    /**
     * Builds the shared preference key for a user's default visibility state.
     */
    fun keyFor(userId: String): String = buildKey(userId)

    fun buildKey(userId: String): String {
        // A blank id throws IllegalArgumentException, so every key ends with a user id.
        require(userId.isNotBlank()) { "User id must not be blank" }
        // Example: user id "42" gives "is_balance_revealed_by_default_42".
        return "is_balance_revealed_by_default_$userId"
    }
}
