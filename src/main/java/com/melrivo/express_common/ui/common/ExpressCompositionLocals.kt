/*
 * Declares the composition locals through which the express UI receives shared host objects: a
 * coroutine scope, the bottom sheet state and its content list, scaffold paddings, the snackbar
 * host, cart, locale, analytics, the navigation controller and slot composables. A host must
 * supply each of these with CompositionLocalProvider before any descendant reads its current
 * value. Most defaults call error(), so a missing provider throws IllegalStateException at the
 * first read instead of quietly using a wrong value.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.CartInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * With a static local, providing a new value recomposes the whole subtree under the provider, not
 * only the readers, which suits values set once per host.
 */
val LocalGlobalScope: ProvidableCompositionLocal<CoroutineScope> = staticCompositionLocalOf<CoroutineScope> {
    error("No global scope provided")
}

val LocalScaffoldBottomSheet: ProvidableCompositionLocal<ModalBottomSheetState2> = staticCompositionLocalOf<ModalBottomSheetState2> {
    error("No scaffold bottom sheet provided")
}
/**
 * The provided list object stays the same, but adding or removing entries is snapshot state, so
 * readers still recompose when the sheet content changes.
 */
val LocalScaffoldBottomSheetContent: ProvidableCompositionLocal<SnapshotStateList<CommonBottomSheetDetails>> = staticCompositionLocalOf<SnapshotStateList<CommonBottomSheetDetails>> {
    error("No scaffold bottom sheet content provided")
}
/**
 * Unlike the static locals, only the composables that read this value recompose when the paddings
 * change.
 */
val LocalScaffoldPaddings: ProvidableCompositionLocal<PaddingValues> = compositionLocalOf<PaddingValues> {
    error("No scaffold paddings provided")
}
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf<SnackbarHostState> {
    error("No snackbar state provided")
}

val LocalFullScreenHeight: ProvidableCompositionLocal<Float> = staticCompositionLocalOf<Float> {
    error("No full screen height provided")
}

// These two fall back to default composable content instead of failing
val LocalCopyButtonContent: ProvidableCompositionLocal<@Composable (Int) -> Unit> = staticCompositionLocalOf<@Composable (Int) -> Unit> {
    // The default lambda runs only when no provider is present, and callers pass the Int argument.
    CompositionLocalsSingletons.defaultCopyButtonContent
}
/**
 * The slot receives the product model that the button acts on.
 */
val LocalIgnoreButtonContent: ProvidableCompositionLocal<@Composable (CartInteractor.ProductModel) -> Unit> = staticCompositionLocalOf<@Composable (CartInteractor.ProductModel) -> Unit> {
    CompositionLocalsSingletons.defaultIgnoreButtonContent
}

val LocalExpressCart: ProvidableCompositionLocal<CartInteractor> = staticCompositionLocalOf<CartInteractor> {
    error("No ExpressCart provided")
}
val LocalExpressLocale: ProvidableCompositionLocal<ExpressLocale> = staticCompositionLocalOf<ExpressLocale> {
    error("No ExpressLocale provided")
}
val LocalExpressAnalytics: ProvidableCompositionLocal<AnalyticsTracker> = staticCompositionLocalOf<AnalyticsTracker> {
    error("No ExpressAnalytics provided")
}
/**
 * Non-static, so only the readers recompose if a different controller is provided.
 */
val LocalNavHostController: ProvidableCompositionLocal<NavHostController> = compositionLocalOf<NavHostController> {
    error("No NavHostController provided")
}

// express_cart: the product sheet, by product id, that the host shows for a cart position or a suggestion with options.
val LocalProductSheetById: ProvidableCompositionLocal<@Composable (String) -> Unit> = staticCompositionLocalOf<@Composable (String) -> Unit> {
    // The String argument is the product id, and the provided composable decides how the sheet is
    // rendered.
    error("No product sheet provided")
}
