package com.melrivo.express.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.melrivo.express.ui.explore.ExploreScreen
import com.melrivo.express.ui.home.HomeScreen
import com.melrivo.express.ui.offers.OffersScreen
import com.melrivo.express.ui.orders.OrdersScreen
import com.melrivo.express_account.ui.about.AboutContent
import com.melrivo.express_account.ui.language.LanguageScreen
import com.melrivo.express_account.ui.profile.ProfileFragmentCompose
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.utils.launchTracing
import com.melrivo.express_favorites.ui.FavoritesScreen
import com.melrivo.express_offers.ui.OffersAndPromos
import com.melrivo.express_orders.ui.order_details_v2.OrderDetails
import com.melrivo.express_orders.ui.order_tracking.OrderTracking
import com.melrivo.express_rating.presentation.view.ui.rating_screen.RatingScreen
import com.melrivo.express.ui.StoreCategoryDetailsRoute
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchScreen
import com.melrivo.express_store_details.ui.store_details.StoreDetailsScreen
import com.melrivo.express_store_explore.ui.sections.details.SectionDetails
import timber.log.Timber

@Composable
fun ModuleNavigation(
    navController: NavHostController,
    startDestination: String,
    startRouteArgs: Map<String, Any>?,
    walletEvents: Map<String, () -> Unit>,
) {
    // Stays null until the first destination change is reported.
    var route by remember { mutableStateOf<String?>(null) }
    // The host always starts on the home graph. The first screen the user sees is picked by
    // startDestination inside addHomeGraph.
    NavHost(navController = navController, startDestination = Graph.HomeRootRoute.route) {
        addHomeGraph(navController, startDestination, startRouteArgs, walletEvents)
        addExploreGraph(navController, startDestination)
        addOrdersGraph(navController, startDestination)
        addOffersGraph(navController, startDestination)
        addStandaloneGraph(navController, startDestination)
    }
    // remember keeps one listener across recompositions. Every destination change writes its route
    // into the state that tracing reads.
    val destinationListener = remember {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            route = destination.route
            Timber.d("New Route $route")
        }
    }
    navController.addOnDestinationChangedListener(destinationListener)
    // The remembered lambda reads route each time it runs, so tracing sees the current
    // destination, not the value at first composition.
    launchTracing(remember { { route } })
}

private fun NavGraphBuilder.addHome(
    navController: NavController,
    walletEvents: Map<String, () -> Unit>
) {
    composable(
        route = Destination.HomeRoute.route,
        arguments = listOf(
            navArgument("isHomeDeepLink") { type = NavType.BoolType; defaultValue = false },
            navArgument("serviceId") { type = NavType.StringType; nullable = true },
            navArgument("actionID") { type = NavType.StringType; nullable = true },
        ),
        deepLinks = listOf(
            DeepLink.Path.HomeFlagDeepLink("{isHomeDeepLink}").toNavDeepLink(),
            DeepLink.Path.HomeServiceDeepLink("{serviceId}").toNavDeepLink(),
            DeepLink.Path.HomeActionDeepLink("{actionID}").toNavDeepLink(),
        ),
    ) {
        HomeScreen(
            navController,
            { },
            { navController.popBackOrFinishRoute() },
            { navController.navigate(Graph.ExploreRootRoute.route) },
            { navController.navigate(Graph.OffersRootRoute.route) },
            { navController.navigate(Graph.OrderRootRoute.route) },
            { route -> navController.navigate(route) },
            { orderId -> navController.navigateToOrderTracking(orderId, Destination.HomeRoute.route) },
            { route -> navController.navigate(route) },
            walletEvents,
        )
    }
}

private fun NavGraphBuilder.addExplore(navController: NavController, rootRoute: String) {
    composable(
        route = Destination.ExploreRoute.route,
    ) {
        ExploreScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { route -> navController.navigate(route) },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

private fun NavGraphBuilder.addExploreGraph(navController: NavController, rootRoute: String) {
    // Explore and its store screens share one graph. Store routes are prefixed with the explore
    // route.
    navigation(
        startDestination = Destination.ExploreRoute.route,
        route = Graph.ExploreRootRoute.route
    ) {
        addExplore(navController, rootRoute)
        addStoreDetails(navController, rootRoute, Destination.ExploreRoute.route)
        addStoreCategoryDetails(navController, rootRoute, Destination.ExploreRoute.route)
        addInStoreSearch(navController, rootRoute, Destination.ExploreRoute.route)
    }
}

private fun NavGraphBuilder.addOffers(navController: NavController) {
    composable(
        route = Destination.OffersRoute.route,
    ) {
        OffersScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addOffersGraph(navController: NavController, rootRoute: String) {
    // Offers and its store screens share one graph. Store routes are prefixed with the offers
    // route.
    navigation(
        startDestination = Destination.OffersRoute.route,
        route = Graph.OffersRootRoute.route
    ) {
        addOffers(navController)
        addStoreDetails(navController, rootRoute, Destination.OffersRoute.route)
        addStoreCategoryDetails(navController, rootRoute, Destination.OffersRoute.route)
        addInStoreSearch(navController, rootRoute, Destination.OffersRoute.route)
    }
}

// Pops back to the given route, first moving to the orders graph when leaving home, then opens the order tracking.
private fun NavController.navigateToOrderTracking(orderId: String, currentRoute: String) {
    // Drops every screen above currentRoute first, so the tracking screen is never stacked on top
    // of screens opened from it.
    popBackStack(currentRoute, false)
    // Read after the pop and before any navigate. findStartDestination follows nested graphs down
    // to the first real screen of the root graph.
    val startDestinationId = graph.findStartDestination().id
    // From home, the orders graph is opened first, so back from tracking lands on the orders list
    // rather than home. popUpTo with saveState keeps the home screens' state, and launchSingleTop
    // stops a second copy of the orders graph.
    if (currentRoute == Destination.HomeRoute.route) {
        navigate(Graph.OrderRootRoute.route) {
            launchSingleTop = true
            popUpTo(startDestinationId) { saveState = true }
        }
    }
    // launchSingleTop stops a second tracking screen when tracking is already on top.
    navigate(Destination.OrderTrackingRoute.createRoute(orderId)) { launchSingleTop = true }
}

// Finishes the activity when only one screen is left, otherwise goes back one screen.
@SuppressLint("RestrictedApi")
private fun NavController.popBackOrFinishRoute() {
    // The back stack also holds entries for the root graph and each nested navigation graph, so
    // those are left out and only real screens are counted. When a single screen remains, popping
    // would leave the host empty, so the activity is finished instead. currentBackStack is a
    // restricted API, hence the lint suppression.
    if (currentBackStack.value.count { it.destination !is NavGraph } == 1) {
        val activity = context.findActivity()
        activity?.finish()
    } else {
        popBackStack()
    }
}

// Finishes the activity when only one screen is left, otherwise pops back to the given route.
@SuppressLint("RestrictedApi")
private fun NavController.popBackToOrFinish(route: String, inclusive: Boolean) {
    // Same screen count as popBackOrFinishRoute. Otherwise it pops down to the route without
    // removing it.
    if (currentBackStack.value.count { it.destination !is NavGraph } == 1) {
        val activity = context.findActivity()
        activity?.finish()
    } else {
        popBackStack(route, false)
    }
}

/**
 * The "{name}" placeholders passed to the path builders end up in the URI pattern. Navigation
 * fills the argument of that name from the matching URI segment, e.g. "{orderId}" fills orderId.
 */
private fun DeepLink.Path.toNavDeepLink(): NavDeepLink = navDeepLink {
    uriPattern = DeepLink.createUri(this@toNavDeepLink).toString()
}

private fun NavGraphBuilder.addHomeOrderDetails(
    navController: NavController,
    orderId: String,
    needRating: Boolean
) {
    // The argument defaults come from the start-route values, so this screen gets its order and
    // rating flag even though it is opened as the graph's start without arguments.
    composable(
        route = Destination.HomeOrderDetailsRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; defaultValue = orderId },
            navArgument("needRating") { type = NavType.BoolType; defaultValue = needRating },
        )
    ) {
        OrderDetails(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addHomeOrderRating(navController: NavController, orderId: String) {
    composable(
        route = Destination.HomeOrderRatingRoute.route,
        arguments = listOf(navArgument("orderId") { type = NavType.StringType; defaultValue = orderId }),
    ) {
        RatingScreen(
            navigateUp = { navController.popBackOrFinishRoute() },
            backToHome = { navController.navigate(Graph.HomeRootRoute.route) },
        )
    }
}

private fun NavGraphBuilder.addHomeOrderTracking(navController: NavController, orderId: String) {
    composable(
        route = Destination.HomeOrderTrackingRoute.route,
        arguments = listOf(
            navArgument(
                "orderId"
            ) { type = NavType.StringType; defaultValue = orderId }),
    ) {
        OrderTracking(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addHomeFavorites(navController: NavController) {
    composable(
        route = Destination.HomeFavoritesRoute.route
    ) {
        FavoritesScreen(
            closePage = { navController.popBackOrFinishRoute() },
            navigateToStore = { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addHomeOffers(navController: NavController) {
    composable(
        route = Destination.HomeOffersRoute.route
    ) {
        OffersAndPromos(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addHomeOrders(navController: NavController) {
    composable(
        route = Destination.HomeOrdersRoute.route
    ) {
        OrdersScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { orderId -> navController.navigate(Destination.OrderTrackingRoute.createRoute(orderId)) },
            { navController.navigate(Graph.ExploreRootRoute.route) },
        )
    }
}

private fun NavGraphBuilder.addOrderDetails(navController: NavController) {
    composable(
        route = Destination.OrderDetailsRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
            navArgument("needRating") { type = NavType.BoolType; defaultValue = false }
        ),
        deepLinks = listOf(DeepLink.Path.OrderDetailsDeepLink("{orderId}").toNavDeepLink())
    ) {
        // System back follows the same rule as the close button: back to the previous screen, or
        // finish the activity if this is the only screen left.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        OrderDetails(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addOrderTracking(navController: NavController) {
    composable(
        route = Destination.OrderTrackingRoute.route,
        arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
        deepLinks = listOf(DeepLink.Path.OrderTrackingDeepLink("{orderId}").toNavDeepLink())
    ) {
        // System back follows the same rule as the close button, which matters when this screen
        // was opened alone from a deep link.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        OrderTracking(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addOrders(navController: NavController) {
    composable(
        route = Destination.OrdersRoute.route,
    ) {
        OrdersScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { orderId -> navController.navigate(Destination.OrderTrackingRoute.createRoute(orderId)) },
            { navController.navigate(Graph.ExploreRootRoute.route) },
        )
    }
}

private fun NavGraphBuilder.addOrdersGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = Destination.OrdersRoute.route,
        route = Graph.OrderRootRoute.route
    ) {
        addOrders(navController)
        addRating(navController, rootRoute)
        addOrderTracking(navController)
        addOrderDetails(navController)
        // In the orders graph the shared store screens use the order-details route as their
        // prefix.
        addStoreDetails(navController, rootRoute, Destination.OrderDetailsRoute.route)
        addInStoreSearch(navController, rootRoute, Destination.OrderDetailsRoute.route)
        addStoreCategoryDetails(navController, rootRoute, Destination.OrderDetailsRoute.route)
    }
}

private fun NavGraphBuilder.addRating(navController: NavController, rootRoute: String) {
    composable(
        route = Destination.RatingRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
        ),
    ) {
        RatingScreen(
            navigateUp = { navController.popBackOrFinishRoute() },
            backToHome = { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

private fun NavGraphBuilder.addHomeGraph(
    navController: NavController,
    startDestination: String,
    startRouteArgs: Map<String, Any>?,
    walletEvents: Map<String, () -> Unit>
) {
    navigation(
        startDestination = startDestination,
        route = Graph.HomeRootRoute.route
    ) {
        // Only the one home variant that matches startDestination is registered. The home graph's
        // start route must equal one of these branches, or no screen with that route is added to
        // it.
        when (startDestination) {
            Destination.HomeRoute.route -> addHome(navController, walletEvents)
            Destination.HomeFavoritesRoute.route -> addHomeFavorites(navController)
            Destination.HomeOrdersRoute.route -> addHomeOrders(navController)
            Destination.HomeOffersRoute.route -> addHomeOffers(navController)
            Destination.HomeOrderTrackingRoute.route -> addHomeOrderTracking(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: ""
            )

            Destination.HomeOrderDetailsRoute.route -> addHomeOrderDetails(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: "",
                startRouteArgs?.get("express_start_route_needs_rating") as? Boolean ?: false
            )

            Destination.HomeOrderRatingRoute.route -> addHomeOrderRating(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: ""
            )
        }
        // Shared screens get startDestination as a route prefix, so each graph's copy has its own
        // route. For example, prefix "a" and screen "b" register "a/b", and the same screen in
        // another graph gets a different prefix.
        addProfile(navController, startDestination, startDestination)
        addFavorites(navController, startDestination, startDestination)
        addLanguage(navController, startDestination, startDestination)
        addAbout(navController, startDestination, startDestination)
        // Only the home graph's store screen gets deep links, so a store, item or restaurant link
        // resolves to a single destination.
        addStoreDetails(navController, startDestination, startDestination, true)
        addSectionDetails(navController, startDestination, startDestination)
        addStoreCategoryDetails(navController, startDestination, startDestination)
        addInStoreSearch(navController, startDestination, startDestination)
    }
}

private fun NavGraphBuilder.addInStoreSearch(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${Destination.InStoreSearchRoute.route}",
        arguments = listOf(
            navArgument("storeId") { type = NavType.StringType },
            navArgument("serviceId") { type = NavType.StringType; nullable = true }
        ),
    ) {
        InStoreSearchScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate("$defaultRoute/$route") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

private fun NavGraphBuilder.addFavorites(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${Destination.FavoritesRoute.route}",
    ) {
        FavoritesScreen(
            closePage = { navController.popBackOrFinishRoute() },
            navigateToStore = { route -> navController.navigate("$defaultRoute/$route") },
        )
    }
}

private fun NavGraphBuilder.addLanguage(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${Destination.LanguageRoute.route}"
    ) {
        LanguageScreen(
            onClose = { navController.popBackOrFinishRoute() }
        )
    }
}

private fun NavGraphBuilder.addAbout(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${Destination.AboutRoute.route}"
    ) {
        AboutContent { navController.popBackOrFinishRoute() }
    }
}

private fun NavGraphBuilder.addProfile(
    navController: NavController,
    rootRoute: String,
    defaultRoute: String
) {
    composable(
        route = "$defaultRoute/${Destination.ProfileRoute.route}",
    ) {
        // Language, about and favorites are opened under the same prefix used to register them in
        // this graph.
        ProfileFragmentCompose(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate(route) },
            { navController.navigate(Graph.OrderRootRoute.route) },
            { navController.navigate("$defaultRoute/${Destination.LanguageRoute.route}") },
            { navController.navigate("$defaultRoute/${Destination.AboutRoute.route}") },
            { navController.navigate("$defaultRoute/${Destination.FavoritesRoute.route}") },
        )
    }
}

private fun NavGraphBuilder.addSectionDetails(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = Destination.SectionDetailsRoute.route,
        arguments = listOf(navArgument("sectionId") { type = NavType.StringType }),
    ) {
        SectionDetails(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate("$defaultRoute/$route") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

private fun NavGraphBuilder.addStoreCategoryDetails(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${Destination.CategoryDetailsRoute.route}",
        arguments = listOf(
            navArgument("categoryId") { type = NavType.StringType },
            navArgument("serviceId") { type = NavType.StringType; nullable = true }
        ),
    ) {
        StoreCategoryDetailsRoute(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate("$defaultRoute/$route") },
            { route -> navController.navigate("$defaultRoute/$route") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

private fun NavGraphBuilder.addStoreDetails(
    navController: NavController,
    rootRoute: String,
    defaultRoute: String,
    withDeepLinks: Boolean = false
) {
    // Without deep links the screen can only be reached through navigate.
    val deepLinks = if (withDeepLinks) {
        listOf(
            DeepLink.Path.StoreDeepLink("{storeId}").toNavDeepLink(),
            DeepLink.Path.StoreItemDeepLink("{uniqueCode}", "{categoryId}", "{itemId}").toNavDeepLink(),
            DeepLink.Path.RestaurantDeepLink("{restaurantId}").toNavDeepLink(),
        )
    } else {
        emptyList()
    }
    composable(
        route = "$defaultRoute/${Destination.StoreDetailsRoute.route}",
        arguments = listOf(
            navArgument("storeId") { type = NavType.StringType },
            navArgument("itemId") { type = NavType.StringType; nullable = true },
            navArgument("serviceId") { type = NavType.StringType; nullable = true },
        ),
        deepLinks = deepLinks,
    ) {
        // Same back rule as the close button, which matters when the store was opened alone from a
        // deep link.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        StoreDetailsScreen(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate("$defaultRoute/$route") },
            { route -> navController.navigate("$defaultRoute/$route") },
            { route -> navController.navigate("$defaultRoute/$route") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
            { route -> navController.navigate(route) },
        )
    }
}

private fun NavGraphBuilder.addStandalone(navController: NavController) {
    composable(
        route = Destination.StandaloneRoute.route
    ) {
    }
}

private fun NavGraphBuilder.addStandaloneGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = Destination.StandaloneRoute.route,
        route = Graph.StandaloneRootRoute.route
    ) {
        addStandalone(navController)
    }
}
