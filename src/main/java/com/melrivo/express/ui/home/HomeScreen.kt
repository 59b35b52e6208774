/*
 * Wraps ExploreHomeScreen so the app module can supply a NavController, navigation lambdas and
 * wallet callbacks. Every argument is forwarded by name, with no logic added.
 */
package com.melrivo.express.ui.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.melrivo.express_store_explore.ui.home.ExploreHomeScreen

@Composable
fun HomeScreen(
    navController: NavController,
    openAccount: () -> Unit,
    navigateBack: () -> Unit,
    openSectionViewAll: (String) -> Unit,
    openStoreDetails: (String, String) -> Unit,
    navigateExplore: () -> Unit,
    navigateOffers: () -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (String) -> Unit,
    walletEvents: Map<String, () -> Unit>
) {
    // walletEvents maps string keys to actions, and ExploreHomeScreen decides which keys it reads,
    // so callers must use the keys it expects. openStoreDetails takes two strings here but only
    // one in the explore and offers screens.
    ExploreHomeScreen(
        navController = navController,
        openAccount = openAccount,
        navigateBack = navigateBack,
        openSectionViewAll = openSectionViewAll,
        openStoreDetails = openStoreDetails,
        navigateExplore = navigateExplore,
        navigateOffers = navigateOffers,
        navigateHome = navigateHome,
        navigateOrder = navigateOrder,
        walletEvents = walletEvents
    )
}
