package com.melrivo.wallet.config

import com.melrivo.wallet.domain.entities.WalletSettings

/**
 * Process-wide holder of the current wallet settings.
 */
object AppConfig {
    /**
     * Starts as the default WalletSettings(). Reassigning it changes settings for every reader in
     * the process.
     */
    var wallet: WalletSettings = WalletSettings()
}
