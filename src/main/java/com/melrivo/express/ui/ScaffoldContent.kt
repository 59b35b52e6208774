/*
 * Feeds the scaffold's content slot. The scaffold's inner padding is converted through the
 * activity and provided to descendants as LocalScaffoldPaddings, and only inside that scope is
 * ModuleStateContent composed with the same view model, nav controller, state and scope.
 */
package com.melrivo.express.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.melrivo.express.ui.MelrivoExpressViewModel.ViewState
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldContent(
    private val activity: MelrivoExpressActivity,
    private val model: MelrivoExpressViewModel,
    private val navController: NavHostController,
    private val state: State<ViewState?>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        CompositionLocalProvider(
            LocalScaffoldPaddings provides
                activity.callCalculatePadding(innerPadding),
        ) {
            // A fresh ModuleStateContent is built on each recomposition; it holds only these
            // references, so rebuilding it changes nothing about what it draws.
            ModuleStateContent(
                model = model,
                navController = navController,
                activity = activity,
                state = state,
                scope = scope,
            )()
        }
    }
}
