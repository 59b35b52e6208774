package com.lantevex.yassirfinancialservices.data.settings

import android.content.SharedPreferences
import com.lantevex.yassirfinancialservices.common.androidutils.preference.preferenceFlow
import kotlinx.coroutines.flow.Flow

/**
 * Stores balance visibility preferences per user.
 */
class BalanceVisibilityPreferences(
    private val preferences: SharedPreferences
) {
    /**
     * Returns whether the balance should display revealed by default.
     */
    fun isBalanceRevealedByDefault(userId: String): Boolean {
        // A missing key reads as true, so a user with no stored choice sees the balance revealed.
        // A blank user id throws before any read.
        return preferences.getBoolean(
            BalanceVisibilityKeys.keyFor(userId),
            true
        )
    }

    /**
     * Observes the default reveal balance preference for a user.
     */
    fun observeBalanceRevealedByDefault(userId: String): Flow<Boolean> {
        // The lambda re-reads through isBalanceRevealedByDefault, so observers get the same true
        // default as direct reads.
        return preferences.preferenceFlow(BalanceVisibilityKeys.keyFor(userId)) {
            isBalanceRevealedByDefault(userId)
        }
    }

    /**
     * Updates and persists the default visibility state for the balance.
     */
    fun setBalanceRevealedByDefault(visible: Boolean, userId: String) {
        // apply() updates the in-memory value at once but writes to disk asynchronously.
        preferences.edit()
            .putBoolean(BalanceVisibilityKeys.keyFor(userId), visible)
            .apply()
    }
}
