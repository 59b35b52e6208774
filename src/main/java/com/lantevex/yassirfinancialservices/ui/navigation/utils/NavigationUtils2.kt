/*
 * Turns Destination objects into route strings, registers them in a navigation graph as screens or
 * bottom sheets, and carries out navigation. The route from toRoute, with its argument
 * placeholders, is the key shared by graph registration, back stack matching and popUpTo.
 * navigateTo builds a NavigateEvent from a Direction and its options. dispatchNavigateEvent then
 * hands that event to NavController.navigate, with the pop-up and single-top settings applied by
 * applyNavigateOptions.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NamedNavArgument
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.BottomSheet
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEvent
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEventBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateOptions

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ModalBottomSheetHost(content: @Composable () -> Unit) {

    // Throws unless called inside ProvideNavigation, because this local has no default navigator.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetElevation = 16.dp,
        sheetBackgroundColor = MelrivoTheme2.getColors().surfaceNeutralDefault,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        content = content,
    )
}

@Composable
fun BottomSheetNavHost(
    navController: NavHostController,
    startDestination: Destination,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit
) {
    // The NavHost sits inside the sheet layout, so bottomSheetDestination entries show in the
    // sheet; this needs navController to carry the same BottomSheetNavigator, as the one from
    // ProvideNavigation does.
    ModalBottomSheetHost {

        NavHost(
            navController = navController,
            startDestination = startDestination.toRoute(),
            modifier = modifier,
            builder = builder,
        )
    }
}

private fun NavArg<*>.argumentPlaceholder() = "$key={$key}"


/**
 * For a route "detail" with argument keys "a" and "b", this gives "detail?a={a}&b={b}"; with no
 * arguments it is just "detail".
 */
fun Destination.toRoute(): String = buildString {
    append(route)
    if (arguments.isNotEmpty()) {
        append("?")
        append(arguments.joinToString("&") { it.argumentPlaceholder() })
    }
}

/**
 * Typed empty list for destinations that take no arguments.
 */
fun noNavArgs(): List<NavArg<out Any>> = emptyList()

@OptIn(ExperimentalMaterialNavigationApi::class)
fun <T : Destination> NavGraphBuilder.bottomSheetDestination(
    route: T,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable T.(NavBackStackEntry) -> Unit,
) {
    // The content lambda runs with the destination as receiver and the sheet's back stack entry as
    // its argument.
    bottomSheet(route.toRoute(), arguments = arguments, deepLinks = deepLinks) { backStack ->
        content(route, backStack)
    }
}

@OptIn(ExperimentalAnimationApi::class)
fun <T : Destination> NavGraphBuilder.composeDestination(
    route: T,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = listOf(
        navDeepLink {
            // By default each screen also gets a deep link whose pattern comes from
            // toWalletUriString for this destination.
            uriPattern = route.toWalletUriString()
        }
    ),
    content: @Composable T.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route.toRoute(),
        arguments = arguments,
        deepLinks = deepLinks,
    ) { backStack ->
        content(route, backStack)
    }
}


fun NavBackStackEntry.isNotResumed(): Boolean =
    lifecycle.currentState != Lifecycle.State.RESUMED

/**
 * Compares against the route template with its placeholders included, not against the filled-in
 * route.
 */
fun NavBackStackEntry.matchesDestination(destination: Destination): Boolean =
    this.destination.route == destination.toRoute()

fun NavBackStackEntry.matchesNavigator(name: BottomSheet): Boolean =
    destination.navigatorName == name.name

fun NavController.navigateTo(
    direction: Direction,
    force: Boolean = false,
    navigateOptions: NavigateOptions.() -> Unit = {},
) {
    if (!force) {
        val entry = currentBackStackEntry
        // Unless forced, the call is dropped when there is no current entry or when the current
        // screen is not resumed, for example while it is leaving.
        if (entry == null || entry.isNotResumed()) return
    }

    val event = NavigateEventBuilder(direction)
        .apply(navigateOptions)
        .build()

    dispatchNavigateEvent(event)
}

fun NavController.dispatchNavigateEvent(event: NavigateEvent) {
    // The route string comes from the Direction, and the options are applied inside the navigate
    // builder.
    navigate(event.direction.route()) {
        applyNavigateOptions(event, this)
    }
}

fun applyNavigateOptions(event: NavigateEvent, builder: NavOptionsBuilder) {
    // Pops back to the given destination's route, inclusive when isPopUpToInclusive is set.
    event.popUpTo?.let { destination ->
        builder.popUpTo(destination.toRoute()) {
            applyPopUpTo(event, this)
        }
    }

    // Applied after the route-based popUpTo, so when both are set this is the target that takes
    // effect.
    if (event.popUpAll) {
        builder.popUpTo(0)
    }

    // When set, navigating to the route already on top does not push a second copy.
    builder.launchSingleTop = event.singleTop
}

private fun applyPopUpTo(
    event: NavigateEvent,
    builder: PopUpToBuilder
) {
    builder.inclusive = event.isPopUpToInclusive
}
