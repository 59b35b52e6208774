/*
 * Pairs a feature with its entry point and creation time; isFresh compares elapsed milliseconds
 * with the validity window inclusively.
 */
package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.ProfileFeature

data class ShowUIEvent(
    val feature: ProfileFeature,
    val entryPoint: EntryPoint,
    val timestamp: Long = System.currentTimeMillis()
) {
    // The event stays valid for 200 seconds after its timestamp
    private val VALIDITY_MS = 200_000L

    /**
     * An event exactly 200,000 ms old still counts as fresh.
     */
    fun isFresh(): Boolean = System.currentTimeMillis() - timestamp <= VALIDITY_MS
}
