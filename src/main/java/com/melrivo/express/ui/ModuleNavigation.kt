/*
 * Builds the app's Compose navigation host: a home graph whose entry screen is chosen at runtime,
 * plus explore, offers, orders and standalone graphs. Explore, offers and orders each register
 * their own copies of the store screens under a prefix route, and the home graph registers its
 * copies under the chosen start route. Screens receive navigation only as lambdas that build route
 * strings with AppRoute builders and then navigate or pop the shared NavController. Back actions
 * go through popBackOrFinishRoute or popBackToOrFinish, which finish the activity when one screen
 * is left. A destination listener keeps the current route in state for launchTracing.
 */
package com.melrivo.express.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import com.melrivo.express_account.ui.about.AboutScreen
import com.melrivo.express_account.ui.language.LanguageScreen
import com.melrivo.express_account.ui.profile.ProfileScreen
import android.net.Uri
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.deep_links.DeepLink.DeepLinkPath
import com.melrivo.express_common.utils.launchTracing
import com.melrivo.express_favorites.ui.FavoritesScreen
import com.melrivo.express_offers.ui.OffersAndPromos
import com.melrivo.express_orders.ui.order_details_v2.OrderDetailsV2
import com.melrivo.express_orders.ui.order_tracking.OrderTracking
import com.melrivo.express_rating.presentation.view.ui.rating_screen.RatingScreen
import com.melrivo.express_store_details.ui.in_store_search.InStoreSearchScreen
import com.melrivo.express_store_details.ui.store_details.StoreDetailsScreen
import com.melrivo.express_store_explore.ui.sections.details.SectionDetailsScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.findActivity
import timber.log.Timber

/**
 * startDestination selects the home graph's entry screen and also serves as the root route that
 * the other graphs pop back to; startRouteArgs supplies the order id and rating flag for the order
 * start screens; walletEvents reaches only HomeScreen.
 */
@Composable
fun ModuleNavigation(
    navController: NavHostController,
    startDestination: String,
    startRouteArgs: Map<String, Any>?,
    walletEvents: Map<String, () -> Unit>,
) {
    // Holds the latest destination route and stays null until the listener first fires; being
    // Compose state, it is read fresh each time by the lambda passed to launchTracing.
    var route by remember { mutableStateOf<String?>(null) }
    // The host always starts on the home graph. The first screen the user sees is picked by
    // startDestination inside addHomeRootRoute.
    NavHost(navController = navController, startDestination = RootRoute.HomeRootRoute.route) {
        // Only the home graph uses startDestination to pick a screen, so it must be registered
        // under HomeRootRoute for the host's fixed start route to resolve.
        addHomeGraph(navController, startDestination, startRouteArgs, walletEvents)
        // The other graphs receive startDestination as their root route, so their pop-to-root
        // actions return to the home entry screen, e.g. HomeRoute, rather than to their own
        // graph's first screen.
        addExploreGraph(navController, startDestination)
        addOrdersGraph(navController, startDestination)
        addOffersGraph(navController, startDestination)
        addStandaloneGraph(navController, startDestination)
    }
    // Remembered so the same listener instance is both added and removed; a fresh lambda on each
    // recomposition would not match in removeOnDestinationChangedListener and would stay attached.
    val destinationListener = remember {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            route = destination.route
            Timber.d("New Route $route")
        }
    }
    // Keyed on navController, so a new controller gets the listener and the old one has it removed
    // on dispose.
    DisposableEffect(navController) {
        navController.addOnDestinationChangedListener(destinationListener)
        onDispose { navController.removeOnDestinationChangedListener(destinationListener) }
    }
    // The remembered lambda is a stable instance that reads route each time it is invoked, so
    // tracing sees the current route, not the value from the first composition.
    launchTracing(remember { { route } })
}

/**
 * Registers the home screen with three optional arguments, each filled by its own deep link
 * pattern: isHomeDeepLink defaults to false, while serviceId and actionID stay null when their
 * link is not the one used.
 */
private fun NavGraphBuilder.addHome(
    navController: NavController,
    walletEvents: Map<String, () -> Unit>
) {
    composable(
        route = AppRoute.HomeRoute.route,
        arguments = listOf(
            navArgument("isHomeDeepLink") { type = NavType.BoolType; defaultValue = false },
            navArgument("serviceId") { type = NavType.StringType; nullable = true },
            navArgument("actionID") { type = NavType.StringType; nullable = true },
        ),
        deepLinks = listOf(
            DeepLinkPath.HomeFlagDeepLink("{isHomeDeepLink}").toNavDeepLink(),
            DeepLinkPath.HomeServiceDeepLink("{serviceId}").toNavDeepLink(),
            DeepLinkPath.HomeActionDeepLink("{actionID}").toNavDeepLink(),
        ),
    ) {
        // Store details are opened under the HomeRoute prefix, which matches the home graph's copy
        // when HomeRoute is the start destination; an empty serviceId is passed to the builder as
        // null instead of as an empty string.
        HomeScreen(
            navController = navController,
            openAccount = { },
            navigateBack = { navController.popBackOrFinishRoute() },
            navigateExplore = { navController.navigate(RootRoute.ExploreRootRoute.route) },
            navigateOffers = { navController.navigate(RootRoute.OffersRootRoute.route) },
            navigateHome = { navController.navigate(RootRoute.OrdersRootRoute.route) },
            openSectionViewAll = { sectionId -> navController.navigate(AppRoute.SectionDetailsRoute.buildRoute(sectionId)) },
            navigateOrder = { orderId -> navController.navigateToOrderTracking(orderId, AppRoute.HomeRoute.route) },
            openStoreDetails = { storeId, serviceId ->
                navController.navigate("${AppRoute.HomeRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId, serviceId = serviceId.ifEmpty { null })}")
            },
            walletEvents = walletEvents,
        )
    }
}

/**
 * Store links from explore use the ExploreRoute prefix to reach the explore graph's copies; the
 * last two callbacks pop back to the home entry screen, or finish the activity when nothing else
 * is on the stack.
 */
private fun NavGraphBuilder.addExplore(navController: NavController, rootRoute: String) {
    composable(
        route = AppRoute.ExploreRoute.route,
    ) {
        ExploreScreen(
            { navController.popBackOrFinishRoute() },
            { storeId -> navController.navigate("${AppRoute.ExploreRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
            { storeId, itemId -> navController.navigate("${AppRoute.ExploreRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId, itemId)}") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { _ -> navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

/**
 * Nests explore and its store screens under ExploreRootRoute; the ExploreRoute prefix keeps these
 * store routes distinct from the other graphs' copies, so a prefixed route resolves to this graph.
 */
private fun NavGraphBuilder.addExploreGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = AppRoute.ExploreRoute.route,
        route = RootRoute.ExploreRootRoute.route
    ) {
        addExplore(navController, rootRoute)
        addStoreDetails(navController, rootRoute, AppRoute.ExploreRoute.route)
        addStoreCategoryDetails(navController, rootRoute, AppRoute.ExploreRoute.route)
        addInStoreSearch(navController, rootRoute, AppRoute.ExploreRoute.route)
    }
}

/**
 * Offers screen with a back action and a store link prefixed by OffersRoute, which targets the
 * offers graph's store copies.
 */
private fun NavGraphBuilder.addOffers(navController: NavController) {
    composable(
        route = AppRoute.OffersRoute.route,
    ) {
        OffersScreen(
            { navController.popBackOrFinishRoute() },
            { storeId -> navController.navigate("${AppRoute.OffersRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
        )
    }
}

/**
 * Offers graph mirrors the explore graph; its store screens use the OffersRoute prefix that
 * addOffers builds.
 */
private fun NavGraphBuilder.addOffersGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = AppRoute.OffersRoute.route,
        route = RootRoute.OffersRootRoute.route
    ) {
        addOffers(navController)
        addStoreDetails(navController, rootRoute, AppRoute.OffersRoute.route)
        addStoreCategoryDetails(navController, rootRoute, AppRoute.OffersRoute.route)
        addInStoreSearch(navController, rootRoute, AppRoute.OffersRoute.route)
    }
}

// Pops back to the given route, first moving to the orders graph when leaving home, then opens the order tracking.
private fun NavController.navigateToOrderTracking(orderId: String, currentRoute: String) {
    // Keeps currentRoute and drops any screens above it, so tracking is pushed directly on top of
    // the screen that asked for it.
    popBackStack(currentRoute, false)
    // findStartDestination follows nested graphs down to the first real screen, here the home
    // entry screen, which becomes the popUpTo target.
    val startDestinationId = graph.findStartDestination().id
    // Tracking lives in the orders graph, so coming from home first pushes that graph with the
    // home entry saved and not duplicated; other callers skip this step.
    if (currentRoute == AppRoute.HomeRoute.route) {
        navigate(RootRoute.OrdersRootRoute.route) {
            launchSingleTop = true
            popUpTo(startDestinationId) { saveState = true }
        }
    }
    // Example: from HomeRoute with order "42", the stack ends as home screen, orders list,
    // tracking for "42"; launchSingleTop stops a second tracking entry when one is already on top.
    navigate(AppRoute.OrderTrackingRoute.buildRoute(orderId)) { launchSingleTop = true }
}

// Finishes the activity when only one screen is left, otherwise goes back one screen.
@SuppressLint("RestrictedApi")
private fun NavController.popBackOrFinishRoute() {
    // Only entries whose destination is not a NavGraph are counted, so with a stack of root graph,
    // home graph and home screen the count is 1 and the activity finishes; the lint suppression
    // covers the restricted currentBackStack read.
    if (currentBackStack.value.count { it.destination !is NavGraph } == 1) {
        val activity = context.findActivity()
        // A null activity from findActivity leaves the stack as it is and does nothing.
        activity?.finish()
    } else {
        popBackStack()
    }
}

// Finishes the activity when only one screen is left, otherwise pops back to the given route.
@SuppressLint("RestrictedApi")
private fun NavController.popBackToOrFinish(route: String, inclusive: Boolean) {
    // Uses the same one-screen test as popBackOrFinishRoute, so a screen opened alone from a deep
    // link closes the activity instead of popping.
    if (currentBackStack.value.count { it.destination !is NavGraph } == 1) {
        val activity = context.findActivity()
        activity?.finish()
    } else {
        // Pops down to route and keeps it; if route is not on the stack, popBackStack pops nothing
        // and returns false. Example: stack home, explore, store with route home leaves only home.
        popBackStack(route, false)
    }
}

/**
 * Turns a DeepLinkPath into a navigation deep link; Uri.decode undoes any percent-encoding of the
 * built URI so placeholders like {orderId} reach the pattern as braces the library reads as
 * argument names.
 */
private fun DeepLinkPath.toNavDeepLink(): NavDeepLink = navDeepLink {
    uriPattern = Uri.decode(with(DeepLink) { this@toNavDeepLink.toUri() }.toString())
}

/**
 * Used as the home graph's entry screen, which opens with no navigate call to pass arguments, so
 * the order id and rating flag from startRouteArgs become argument defaults.
 */
private fun NavGraphBuilder.addHomeOrderDetails(
    navController: NavController,
    orderId: String,
    needRating: Boolean
) {
    composable(
        route = AppRoute.HomeOrderDetailsRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType; defaultValue = orderId },
            navArgument("needRating") { type = NavType.BoolType; defaultValue = needRating },
        )
    ) {
        OrderDetailsV2(
            { navController.popBackOrFinishRoute() },
            { restaurantId -> navController.navigate("${AppRoute.OrderDetailsRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(restaurantId)}") },
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
        )
    }
}

/**
 * Rating as the home entry screen; navigateHome pushes the home root graph rather than popping.
 */
private fun NavGraphBuilder.addHomeOrderRating(navController: NavController, orderId: String) {
    composable(
        route = AppRoute.HomeOrderRatingRoute.route,
        arguments = listOf(navArgument("orderId") { type = NavType.StringType; defaultValue = orderId }),
    ) {
        RatingScreen(
            navigationBack = { navController.popBackOrFinishRoute() },
            navigateHome = { navController.navigate(RootRoute.HomeRootRoute.route) },
        )
    }
}

/**
 * Tracking as the home entry screen, with the order id from startRouteArgs as the argument
 * default.
 */
private fun NavGraphBuilder.addHomeOrderTracking(navController: NavController, orderId: String) {
    composable(
        route = AppRoute.HomeOrderTrackingRoute.route,
        arguments = listOf(
            navArgument(
                "orderId"
            ) { type = NavType.StringType; defaultValue = orderId }),
    ) {
        OrderTracking(
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
            { navController.popBackOrFinishRoute() },
        )
    }
}

/**
 * Favorites as the home entry screen; store links use the HomeFavoritesRoute prefix, matching the
 * home graph's store copy when this is the start route.
 */
private fun NavGraphBuilder.addHomeFavorites(navController: NavController) {
    composable(
        route = AppRoute.HomeFavoritesRoute.route
    ) {
        FavoritesScreen(
            onNavigateBack = { navController.popBackOrFinishRoute() },
            onGoToStoreClick = { storeId -> navController.navigate("${AppRoute.HomeFavoritesRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
        )
    }
}

/**
 * Offers and promos as the home entry screen; store links carry the HomeOffersRoute prefix for the
 * same reason.
 */
private fun NavGraphBuilder.addHomeOffers(navController: NavController) {
    composable(
        route = AppRoute.HomeOffersRoute.route
    ) {
        OffersAndPromos(
            { navController.popBackOrFinishRoute() },
            { storeId -> navController.navigate("${AppRoute.HomeOffersRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
        )
    }
}

/**
 * Orders list as the home entry screen; tracking, details and rating routes are built without a
 * prefix.
 */
private fun NavGraphBuilder.addHomeOrders(navController: NavController) {
    composable(
        route = AppRoute.HomeOrdersRoute.route
    ) {
        OrdersScreen(
            { orderId -> navController.navigate(AppRoute.OrderTrackingRoute.buildRoute(orderId)) },
            { orderId, needRating -> navController.navigate(AppRoute.OrderDetailsRoute.buildRoute(orderId, needRating)) },
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
            { navController.popBackOrFinishRoute() },
        )
    }
}

/**
 * orderId has no default, so it must come from the built route or the order details deep link;
 * needRating falls back to false.
 */
private fun NavGraphBuilder.addOrderDetails(navController: NavController) {
    composable(
        route = AppRoute.OrderDetailsRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
            navArgument("needRating") { type = NavType.BoolType; defaultValue = false }
        ),
        deepLinks = listOf(DeepLinkPath.OrderDetailsDeepLink("{orderId}").toNavDeepLink())
    ) {
        // System back follows the same rule as the on-screen back, so a screen opened alone from
        // the deep link finishes the activity.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        OrderDetailsV2(
            { navController.popBackOrFinishRoute() },
            { restaurantId -> navController.navigate("${AppRoute.OrderDetailsRoute.route}/${AppRoute.StoreDetailsRoute.buildRoute(restaurantId)}") },
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
        )
    }
}

/**
 * Tracking in the orders graph, reachable by route or by the track order deep link, which supplies
 * the required orderId.
 */
private fun NavGraphBuilder.addOrderTracking(navController: NavController) {
    composable(
        route = AppRoute.OrderTrackingRoute.route,
        arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
        deepLinks = listOf(DeepLinkPath.TrackOrderDeepLink("{orderId}").toNavDeepLink())
    ) {
        // System back uses the same finish-or-pop rule as the screen's own back action.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        OrderTracking(
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
            { navController.popBackOrFinishRoute() },
        )
    }
}

/**
 * Orders graph entry screen; each callback turns an order id, and a rating flag for details, into
 * a route.
 */
private fun NavGraphBuilder.addOrders(navController: NavController) {
    composable(
        route = AppRoute.OrdersRoute.route,
    ) {
        OrdersScreen(
            { orderId -> navController.navigate(AppRoute.OrderTrackingRoute.buildRoute(orderId)) },
            { orderId, needRating -> navController.navigate(AppRoute.OrderDetailsRoute.buildRoute(orderId, needRating)) },
            { orderId -> navController.navigate(AppRoute.RatingRoute.buildRoute(orderId)) },
            { navController.popBackOrFinishRoute() },
        )
    }
}

/**
 * Store screens here use the OrderDetailsRoute prefix, matching the route that order details
 * builds for its restaurant link.
 */
private fun NavGraphBuilder.addOrdersGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = AppRoute.OrdersRoute.route,
        route = RootRoute.OrdersRootRoute.route
    ) {
        addOrders(navController)
        addRating(navController, rootRoute)
        addOrderTracking(navController)
        addOrderDetails(navController)
        addStoreDetails(navController, rootRoute, AppRoute.OrderDetailsRoute.route)
        addInStoreSearch(navController, rootRoute, AppRoute.OrderDetailsRoute.route)
        addStoreCategoryDetails(navController, rootRoute, AppRoute.OrderDetailsRoute.route)
    }
}

/**
 * Rating inside the orders graph; navigateHome pops back to the root route, or finishes, instead
 * of pushing a new home screen.
 */
private fun NavGraphBuilder.addRating(navController: NavController, rootRoute: String) {
    composable(
        route = AppRoute.RatingRoute.route,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
        ),
    ) {
        RatingScreen(
            navigationBack = { navController.popBackOrFinishRoute() },
            navigateHome = { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

/**
 * Builds the home graph whose start is the runtime startDestination; the when registers the single
 * entry screen matching that route, then the shared screens follow.
 */
private fun NavGraphBuilder.addHomeGraph(
    navController: NavController,
    startDestination: String,
    startRouteArgs: Map<String, Any>?,
    walletEvents: Map<String, () -> Unit>
) {
    navigation(
        startDestination = startDestination,
        route = RootRoute.HomeRootRoute.route
    ) {
        when (startDestination) {
            AppRoute.HomeRoute.route -> addHome(navController, walletEvents)
            AppRoute.HomeFavoritesRoute.route -> addHomeFavorites(navController)
            AppRoute.HomeOrdersRoute.route -> addHomeOrders(navController)
            AppRoute.HomeOffersRoute.route -> addHomeOffers(navController)
            // A missing or non-String order id becomes an empty string, so the argument always has
            // a default.
            AppRoute.HomeOrderTrackingRoute.route -> addHomeOrderTracking(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: ""
            )

            // The rating flag falls back to false when it is absent or not a Boolean.
            AppRoute.HomeOrderDetailsRoute.route -> addHomeOrderDetails(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: "",
                startRouteArgs?.get("express_start_route_needs_rating") as? Boolean ?: false
            )

            AppRoute.HomeOrderRatingRoute.route -> addHomeOrderRating(
                navController,
                startRouteArgs?.get("express_start_route_order_id") as? String ?: ""
            )
        }
        // Shared screens are registered under the startDestination prefix, so routes that entry
        // screens build with their own route as prefix resolve here; only store details in this
        // graph carry deep links.
        addProfile(navController, startDestination, startDestination)
        addFavorites(navController, startDestination, startDestination)
        addLanguage(navController, startDestination, startDestination)
        addAbout(navController, startDestination, startDestination)
        addStoreDetails(navController, startDestination, startDestination, true)
        addSectionDetails(navController, startDestination, startDestination)
        addStoreCategoryDetails(navController, startDestination, startDestination)
        addInStoreSearch(navController, startDestination, startDestination)
    }
}

/**
 * In-store search under the caller's prefix; serviceId is optional, and a store picked from
 * results opens under the same prefix.
 */
private fun NavGraphBuilder.addInStoreSearch(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${AppRoute.InStoreSearchRoute.route}",
        arguments = listOf(
            navArgument("storeId") { type = NavType.StringType },
            navArgument("serviceId") { type = NavType.StringType; nullable = true }
        ),
    ) {
        InStoreSearchScreen(
            { navController.popBackOrFinishRoute() },
            { storeId -> navController.navigate("$defaultRoute/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { _ -> navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

/**
 * Favorites under the given prefix; the prefix also targets store details in the same graph.
 */
private fun NavGraphBuilder.addFavorites(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${AppRoute.FavoritesRoute.route}",
    ) {
        FavoritesScreen(
            onNavigateBack = { navController.popBackOrFinishRoute() },
            onGoToStoreClick = { storeId -> navController.navigate("$defaultRoute/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
        )
    }
}

/**
 * Language screen under the prefix that addProfile uses when it navigates here.
 */
private fun NavGraphBuilder.addLanguage(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${AppRoute.LanguageRoute.route}"
    ) {
        LanguageScreen(
            onNavigateBack = { navController.popBackOrFinishRoute() }
        )
    }
}

/**
 * About screen under the prefix that addProfile uses when it navigates here.
 */
private fun NavGraphBuilder.addAbout(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${AppRoute.AboutRoute.route}"
    ) {
        AboutScreen(onNavigateBack = { navController.popBackOrFinishRoute() })
    }
}

/**
 * Profile links to offers and orders push those root graphs; language, about and favorites stay in
 * this graph by reusing the prefix.
 */
private fun NavGraphBuilder.addProfile(
    navController: NavController,
    rootRoute: String,
    defaultRoute: String
) {
    composable(
        route = "$defaultRoute/${AppRoute.ProfileRoute.route}",
    ) {
        ProfileScreen(
            navigateBack = { navController.popBackOrFinishRoute() },
            navigateOffers = { navController.navigate(RootRoute.OffersRootRoute.route) },
            navigateOrders = { navController.navigate(RootRoute.OrdersRootRoute.route) },
            navigateLanguage = { navController.navigate("$defaultRoute/${AppRoute.LanguageRoute.route}") },
            navigateAbout = { navController.navigate("$defaultRoute/${AppRoute.AboutRoute.route}") },
            navigateFavorites = { navController.navigate("$defaultRoute/${AppRoute.FavoritesRoute.route}") },
        )
    }
}

/**
 * Unlike the other shared screens this route takes no prefix, matching the route HomeScreen builds
 * from a section id.
 */
private fun NavGraphBuilder.addSectionDetails(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = AppRoute.SectionDetailsRoute.route,
        arguments = listOf(navArgument("sectionId") { type = NavType.StringType }),
    ) {
        SectionDetailsScreen(
            { navController.popBackOrFinishRoute() },
            { storeId -> navController.navigate("$defaultRoute/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { _ -> navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

/**
 * Category screen under the caller's prefix; its callbacks receive a route already built and only
 * add the prefix.
 */
private fun NavGraphBuilder.addStoreCategoryDetails(navController: NavController, rootRoute: String, defaultRoute: String) {
    composable(
        route = "$defaultRoute/${AppRoute.StoreCategoryDetailsRoute.route}",
        arguments = listOf(
            navArgument("categoryId") { type = NavType.StringType },
            navArgument("serviceId") { type = NavType.StringType; nullable = true }
        ),
    ) {
        // Both forward callbacks add the same prefix, keeping navigation inside the graph that
        // owns this screen.
        StoreCategoryDetailsRoute(
            { navController.popBackOrFinishRoute() },
            { route -> navController.navigate("$defaultRoute/$route") },
            { route -> navController.navigate("$defaultRoute/$route") },
            { navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackToOrFinish(rootRoute, false) },
        )
    }
}

/**
 * Registers store details under the caller's prefix; deep links are attached only when
 * withDeepLinks is true, which only the home graph passes, so each store link pattern belongs to a
 * single destination.
 */
private fun NavGraphBuilder.addStoreDetails(
    navController: NavController,
    rootRoute: String,
    defaultRoute: String,
    withDeepLinks: Boolean = false
) {
    // Three link forms: by store id, by unique code with category and item, and by unique code
    // alone.
    val deepLinks = if (withDeepLinks) {
        listOf(
            DeepLinkPath.StoreDetailsDeepLink("{storeId}").toNavDeepLink(),
            DeepLinkPath.StoreDetailsByCodeDeepLink("{uniqueCode}", "{categoryId}", "{itemId}").toNavDeepLink(),
            // A restaurant link's id is the store's code, as DeepLink.parse reads it.
            DeepLinkPath.RestaurantDetailsDeepLink("{uniqueCode}").toNavDeepLink(),
        )
    } else {
        emptyList()
    }
    // All three arguments are nullable, so each link form and the builder calls can leave out the
    // values they lack.
    composable(
        route = "$defaultRoute/${AppRoute.StoreDetailsRoute.route}",
        arguments = listOf(
            // A store link by its unique code carries no store id: a required one made the graph refuse the link.
            navArgument("storeId") { type = NavType.StringType; nullable = true },
            navArgument("itemId") { type = NavType.StringType; nullable = true },
            navArgument("serviceId") { type = NavType.StringType; nullable = true },
        ),
        deepLinks = deepLinks,
    ) {
        // System back uses the same finish-or-pop rule as the screen's back callbacks.
        BackHandler {
            navController.popBackOrFinishRoute()
        }
        StoreDetailsScreen(
            { navController.popBackOrFinishRoute() },
            { storeId, serviceId -> navController.navigate("$defaultRoute/${AppRoute.InStoreSearchRoute.buildRoute(storeId, serviceId)}") },
            { storeId -> navController.navigate("$defaultRoute/${AppRoute.StoreDetailsRoute.buildRoute(storeId)}") },
            { storeId, categoryId, serviceId ->
                navController.navigate("$defaultRoute/${AppRoute.StoreCategoryDetailsRoute.buildRoute(storeId, categoryId, serviceId)}")
            },
            { navController.popBackToOrFinish(rootRoute, false) },
            { _ -> navController.popBackToOrFinish(rootRoute, false) },
            { navController.popBackOrFinishRoute() },
        )
    }
}

/**
 * Registers the standalone route with empty content, so this host draws nothing there.
 */
private fun NavGraphBuilder.addStandalone(navController: NavController) {
    composable(
        route = AppRoute.StandaloneRoute.route
    ) {
    }
}

/**
 * Standalone graph holds only that empty route as its start.
 */
private fun NavGraphBuilder.addStandaloneGraph(navController: NavController, rootRoute: String) {
    navigation(
        startDestination = AppRoute.StandaloneRoute.route,
        route = RootRoute.StandaloneRootRoute.route
    ) {
        addStandalone(navController)
    }
}
