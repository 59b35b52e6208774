package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.runtime.compositionLocalOf

/**
 * The default is a no-op, so reading this without a provider does nothing instead of throwing.
 */
val LocalNavigateUp = compositionLocalOf<() -> Unit> { {} }

/** Closes the wallet (MelrivoWalletActivity hands in its exit request through WalletScreen). */
val localExitHandling = compositionLocalOf<() -> Unit> { {} }

/** Logs the user out of the wallet (handed in by MelrivoWalletActivity through WalletScreen). */
val localLogoutHandling = compositionLocalOf<() -> Unit> { {} }
