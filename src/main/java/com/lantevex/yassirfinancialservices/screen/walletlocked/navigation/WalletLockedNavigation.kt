/*
 * Registers the WalletLocked destination on a NavGraphBuilder, so navigating to that route
 * composes WalletLockedScreen, which is called with no arguments.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.walletlocked.ui.WalletLockedScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addWalletLockedDestination() {
    composeDestination(Destination.WalletLocked) {
        WalletLockedScreen()
    }
}
