/*
 * One-off effects the settings view model emits outside its UI state.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import java.time.Instant

sealed interface SettingsEffect {
    data class WalletLocked(val until: Instant?) : SettingsEffect
}
