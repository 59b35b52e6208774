/*
 * Builds the app's top-level layout: a modal bottom sheet wrapped around a Scaffold whose body
 * comes from ScaffoldContent. The sheet always renders the newest entry of the shared sheetDetails
 * list. activity.uiStateHolder records whether the sheet is open or opening, and which entry
 * timestamp was last expanded. AppScaffoldContent is the entry point: it captures the available
 * height once, exposes it through LocalFullScreenHeight, and overlays a centered snackbar host.
 */
package com.melrivo.express.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.LocalFullScreenHeight
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.ModalBottomSheetLayout
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.CoroutineScope


/**
 * Sheet content is driven by sheetDetails: adding an entry shows it, and an empty list falls back
 * to a placeholder.
 */
@Composable
fun MainAppModuleNavHost(
  sheetState: ModalBottomSheetState2,
  activity: MelrivoExpressActivity,
  sheetDetails: SnapshotStateList<CommonBottomSheetDetails>,
  navEntry: NavHostController,
  viewState: State<MelrivoExpressViewModel.ViewState>,
  model: MelrivoExpressViewModel,
  scope: CoroutineScope
) {
  ModalBottomSheetLayout(
    sheetContent = {
      val scaffoldSheetState = LocalScaffoldBottomSheet.current
      val stateOfVisibility =
        remember {
          // derivedStateOf re-runs only when the sheet's current or target value changes; reading
          // its value below subscribes this scope so the setExpanded call actually runs.
          derivedStateOf {
            val holder = activity.uiStateHolder
            val currentValue = scaffoldSheetState.currentValue
            val hidden = ModalBottomSheetValue2.Hidden
            // Treats the sheet as expanded while it animates toward a visible value, e.g. current
            // Hidden with target Expanded gives true.
            holder.setExpanded(currentValue != hidden || scaffoldSheetState.targetValue != hidden)
          }
        }
      stateOfVisibility.value
      val latestMessage =
        remember {
          derivedStateOf {
            // Only the last-added entry is shown; earlier entries stay in the list beneath it.
            sheetDetails.lastOrNull()
          }
        }
      val details = latestMessage.value
      if (details == null) {
        // Keeps the sheet measurable when there is nothing to show
        val fillModifier = Modifier.defaultMinSize(minHeight = 1.dp)
        Box(modifier = fillModifier, contentAlignment = Alignment.TopStart) {}
        // Returning here takes the LaunchedEffect below out of composition, so it starts again
        // when an entry reappears.
        return@ModalBottomSheetLayout
      }
      details.content()
      LaunchedEffect(details.timestamp) {
        // Entries without a timestamp are drawn but never reconfigured or auto-expanded.
        if (details.timestamp == null) return@LaunchedEffect
        // Both flags are applied in one snapshot so the sheet never sees one updated without the
        // other.
        Snapshot.withMutableSnapshot {
          scaffoldSheetState.updateHalfExpandedEnabled(details.allowHalfExpand)
          scaffoldSheetState.updateSkipHalfExpanded(details.dismissable)
        }
        // Expands a timestamp not seen before, or the selected one while the holder still marks
        // the sheet open; a dismissed entry with the same timestamp stays closed.
        if (
          details.timestamp != activity.uiStateHolder.selectedId ||
          activity.uiStateHolder.isExpanded
        ) {
          // expand() suspends and can be cancelled or fail; the finally block records the entry as
          // selected and expanded in every case.
          try {
            scaffoldSheetState.expand()
          } catch (e: Exception) {
            // ignored
          } finally {
            activity.uiStateHolder.setSelectedId(details.timestamp)
            activity.uiStateHolder.setExpanded(true)
          }
        }
      }
    },
    sheetState = sheetState,
    scrimColor = ExpressTheme.colors.sheetBackground(),
    content = {
      Scaffold(
        bottomBar = {
          Box(Modifier.navigationBarsPadding())
          val currentModel = viewState.value
          if (currentModel is MelrivoExpressViewModel.ViewState.Idle) {
            // Reading the back stack as state restarts the effect below on each route change, but
            // only while the view state is Idle.
            val state = navEntry.currentBackStackEntryAsState()
            val route = state.value?.destination?.route
            LaunchedEffect(route) { RouteLoggingContinuation(state).run() }
          }
        },
        content = { paddingValues ->
          ScaffoldContent(activity, model, navEntry, viewState, scope)(paddingValues)
        }
      )
    }
  )
}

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
    // Captured once on first composition; later constraint changes do not update the provided
    // height.
    val bodyHeight = remember { constraints.maxHeight.toFloat() }

    CompositionLocalProvider(
        LocalFullScreenHeight provides bodyHeight
    ) {
        MainAppModuleNavHost(
            sheetState = bottomSheetState,
            activity = activity,
            sheetDetails = bottomSheetItems,
            navEntry = navController,
            viewState = state,
            model = model,
            scope = scope,
        )
    }
    // Placed after the provider so the snackbar is drawn above the sheet and scaffold, centered in
    // the constraints box.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.align(Alignment.Center),
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )
}
