package com.melrivo.express.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.y1
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.d0
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetLayout
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.localScaffoldBottomSheet
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.j0

/**
 * Shows the newest entry of sheetDetails in the modal sheet, with the app Scaffold underneath.
 */
@Composable
fun AppScaffoldContent(
  sheetState: ModalBottomSheetState2,
  activity: MelrivoExpressActivity,
  sheetDetails: SnapshotStateList<CommonBottomSheetDetails>,
  navEntry: d0,
  viewState: State<MelrivoExpressViewModel.ViewState>,
  model: MelrivoExpressViewModel,
  scope: j0
) {
  ModalBottomSheetLayout(
    sheetContent = {
      val scaffoldSheetState = localScaffoldBottomSheet.current
      val stateOfVisibility =
        remember {
          derivedStateOf {
            val holder = activity.uiStateHolder
            val currentValue = scaffoldSheetState.currentValue
            val hidden = ModalBottomSheetValue2.Hidden
            holder.isExpanded = currentValue == hidden || scaffoldSheetState.targetValue != hidden
          }
        }
      val latestMessage =
        remember {
          derivedStateOf {
            // Only the last entry is shown. An empty list gives null.
            sheetDetails.lastOrNull()
          }
        }
      val details = latestMessage.value
      if (details == null) {
        // Keeps the sheet measurable when there is nothing to show
        val fillModifier = l1.b(Modifier, minHeight = 1.dp)
        Box(modifier = fillModifier, contentAlignment = Alignment.TopStart) {}
        // Returning here means no content is drawn and no expand effect runs while the list is
        // empty.
        return@ModalBottomSheetLayout
      }
      details.content()
      LaunchedEffect(details.timestamp) {
        // An entry without a timestamp is drawn but never changes the sheet's flags or expands it.
        if (details.timestamp == null) return@LaunchedEffect
        // Both flags are applied in one snapshot, so observers never see only one of them changed.
        Snapshot.withMutableSnapshot {
          scaffoldSheetState.updateHalfExpandedEnabled(details.allowHalfExpand)
          scaffoldSheetState.updateSkipHalfExpanded(details.dismissable)
        }
        // Expands when the timestamp differs from the stored selectedId, or when the holder
        // reports the sheet as expanded.
        if (
          details.timestamp != activity.uiStateHolder.selectedId ||
          activity.uiStateHolder.isExpanded
        ) {
          try {
            scaffoldSheetState.expand()
          } catch (e: Exception) {
            // ignored
          } finally {
            // Runs even if expand throws or is cancelled.
            activity.uiStateHolder.selectedId = details.timestamp
            activity.uiStateHolder.isExpanded = true
          }
        }
      }
    },
    sheetState = sheetState,
    contentColor = ExpressTheme.colors.sheetBackground,
    content = {
      Scaffold(
        bottomBar = {
          Box(y1.b(Modifier))
          val currentModel = viewState.value
          if (currentModel is MelrivoExpressViewModel.ViewState.Idle) {
            val state = navEntry.currentBackStackEntryAsState()
            val route = state.value?.destination?.route
            // Restarts each time the current route changes, and only while the state is Idle.
            LaunchedEffect(route) { com.melrivo.express.ui.RouteLoggingContinuation() }
          }
        },
        content = { paddingValues ->
          ScaffoldBodyContent(paddingValues, activity, model, navEntry, viewState, scope)
        }
      )
    }
  )
}
