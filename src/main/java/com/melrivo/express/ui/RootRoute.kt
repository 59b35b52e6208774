/*
 * Six singleton destinations, each holding a fixed route string with no placeholders and no
 * builder functions, unlike AppRoute.
 */
package com.melrivo.express.ui

sealed class RootRoute(val route: String) {
    object HomeRootRoute : RootRoute("home_root")
    object OrdersRootRoute : RootRoute("orders_root")
    object ExploreRootRoute : RootRoute("explore_root")
    object OffersRootRoute : RootRoute("offers_root")
    object WalletRootRoute : RootRoute("wallet_root")
    object StandaloneRootRoute : RootRoute("standalone_root")
}
