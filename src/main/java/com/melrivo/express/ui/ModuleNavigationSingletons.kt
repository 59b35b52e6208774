/*
 * Provides the navigation destination body as a shared lambda that always shows the wallet screen
 * and does not read the back stack entry.
 */
package com.melrivo.express.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.melrivo.express.ui.wallet.WalletScreen

object ModuleNavigationSingletons {
    //Composables
    val navComposable: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        WalletScreen()
    }
}
