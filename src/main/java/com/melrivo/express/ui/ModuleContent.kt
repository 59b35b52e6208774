/*
 * Draws the main screen: a full-size BoxWithConstraints holds AppScaffoldContent, which receives
 * every argument unchanged, and the notification-activation bottom dialog is added after it
 * whenever activatingVisible holds true.
 */
package com.melrivo.express.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.melrivo.express_common.ui.common.ActivatingNotificationsBottomDialog
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.activatingVisible
import kotlinx.coroutines.CoroutineScope

@Composable
fun ModuleContent(
    snackbarHostState: SnackbarHostState,
    bottomSheetState: ModalBottomSheetState2,
    activity: MelrivoExpressActivity,
    bottomSheetItems: SnapshotStateList<CommonBottomSheetDetails>,
    navController: NavHostController,
    state: State<MelrivoExpressViewModel.ViewState>,
    model: MelrivoExpressViewModel,
    scope: CoroutineScope,
) {
    // The box fills all the space offered to ModuleContent, so the scaffold content is laid out
    // within those full bounds.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        AppScaffoldContent(
            snackbarHostState = snackbarHostState,
            bottomSheetState = bottomSheetState,
            activity = activity,
            bottomSheetItems = bottomSheetItems,
            navController = navController,
            state = state,
            model = model,
            scope = scope
        )
    }

    // The dialog is composed only while activatingVisible.value is true; when it is false, nothing
    // beyond the scaffold is emitted.
    if (activatingVisible.value) {
        ActivatingNotificationsBottomDialog()
    }

}
