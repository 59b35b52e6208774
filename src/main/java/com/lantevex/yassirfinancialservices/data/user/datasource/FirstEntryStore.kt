package com.lantevex.yassirfinancialservices.data.user.datasource

import android.content.SharedPreferences

class FirstEntryStore(
    private val preferences: SharedPreferences
) {

    /**
     * Returns whether this is a user's first entry to the P2P module on this device.
     *
     * @param userId The unique identifier of the user.
     * @return `true` if it is the user's first entry to P2P, `false` otherwise.
     */
    fun isFirstEntry(userId: String): Boolean {
        // A missing key reads as true, so a user never recorded counts as a first entry.
        return preferences.getBoolean(keyFor(userId), true)
    }

    /**
     * Sets whether this is a user's first entry to the P2P module on this device.
     *
     * @param firstEntry The value to store.
     * @param userId The unique identifier of the user to update.
     */
    fun setFirstEntry(firstEntry: Boolean, userId: String) {
        // apply() writes to disk asynchronously, but later reads see the new value at once. A
        // blank userId throws before anything is written.
        preferences.edit().putBoolean(keyFor(userId), firstEntry).apply()
    }
}
