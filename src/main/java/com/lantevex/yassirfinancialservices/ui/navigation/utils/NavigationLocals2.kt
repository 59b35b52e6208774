/*
 * Builds the navigation objects shared by the UI tree and exposes them through composition locals.
 * ProvideNavigation creates a BottomSheetNavigator over a modal sheet state, builds a
 * NavHostController that includes it, and provides both to its content. Anything that reads
 * LocalNavController or LocalBottomSheetNavigator must therefore sit inside ProvideNavigation,
 * because both locals throw when read without a provider.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

val LocalNavController =
    compositionLocalOf<NavHostController> { error("LocalNavController not present") }
@OptIn(ExperimentalMaterialNavigationApi::class)
val LocalBottomSheetNavigator =
    staticCompositionLocalOf<BottomSheetNavigator> { error("BottomSheetNavigator not present") }
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ProvideNavigation(content: @Composable () -> Unit) {

    val navigator = createBottomSheetNavigator()
    // Passing the navigator here registers it with the controller, so bottomSheet destinations in
    // this controller's graph open in the sheet.
    val navController = rememberNavController(navigator)

    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalBottomSheetNavigator provides navigator,
        content = content,
    )
}

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun createBottomSheetNavigator(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    skipHalfExpanded: Boolean = true,
): BottomSheetNavigator {

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = animationSpec,
        skipHalfExpanded = skipHalfExpanded,
    )

    // Keyed on the sheet state, so a new navigator is built only when that state object changes.
    return remember(sheetState) {
        BottomSheetNavigator(sheetState = sheetState)
    }
}
