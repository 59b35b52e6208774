package com.melrivo.express.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ExpressCompositionLocals
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a CompositionLocalProvider defining the full page's height (in pixels) for the app content.
 * It also shows the SnackbarHost which is used within the app to show snackbar messages.
 */
@Composable
fun BoxWithConstraintsScope.AppScaffoldContent(
    snackbarHostState: SnackbarHostState,
    bottomSheetState: ModalBottomSheetState2,
    activity: MelrivoExpressActivity,
    bottomSheetItems: SnapshotStateList<CommonBottomSheetDetails>,
    navController: NavHostController,
    state: State<MelrivoExpressViewModel.ViewState>,
    model: MelrivoExpressViewModel,
    scope: CoroutineScope,
) {
    // No keys are passed to remember, so the height is read from the first composition only; later
    // constraint changes do not update it.
    val bodyHeight = remember { constraints.maxHeight.toFloat() }

    // The height is in pixels as a Float and is visible to every screen inside the nav host.
    CompositionLocalProvider(
        ExpressCompositionLocals.localFullScreenHeight provides bodyHeight
    ) {
        MainAppModuleNavHost(
            bottomSheetState = bottomSheetState,
            activity = activity,
            bottomSheetItems = bottomSheetItems,
            navController = navController,
            state = state,
            model = model,
            scope = scope,
        )
    }
    // The host is placed after the nav host, so snackbars draw on top of it, centred in the box
    // rather than at the bottom.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.Center),
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )
}
