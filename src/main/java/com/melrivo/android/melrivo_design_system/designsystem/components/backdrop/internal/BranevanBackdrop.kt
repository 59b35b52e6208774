/*
 * Shows a modal bottom sheet whose body is picked by the kind of BackdropState, with an optional
 * header above it and up to three actions handed to that body. The caller's visible flag goes
 * through rememberModalBottomSheetVisibilityState, which returns the state that decides whether
 * the sheet is composed at all. One SheetState is shared by the sheet and that helper, so the
 * helper can run the hide animation on the same sheet before removing it. Dismissing the sheet
 * sets that state to false first and then calls the caller's callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Action
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropMode
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanCustomStateItem
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanEmptyStateItem
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanListStateItem
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BranevanBackdrop(
    modifier: Modifier = Modifier,
    backDropType: BackdropState,
    screenState: BackdropMode,
    windowInsets: WindowInsets,
    headerItem: BackdropHeaderItem? = null,
    action1: Action? = null,
    action2: Action? = null,
    action3: Action? = null,
    visible: Boolean = false,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
) {
    // Read here and written by the dismiss lambda below, so a swipe or scrim tap removes the sheet
    // even before the caller changes visible.
    var isVisible by rememberModalBottomSheetVisibilityState(visible, sheetState)
    if (isVisible) {
        // While the state is false the sheet is left out of composition entirely, and its header
        // and body go with it.
        ModalBottomSheet(
            onDismissRequest = {
                isVisible = false
                onDismissRequest()
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(DpScale.Dp12),
            containerColor = MelrivoTheme2.colors.surfaceNeutralDefault,
            tonalElevation = 0.dp,
            scrimColor = MelrivoTheme2.colors.surfaceNeutralOverlay,
            dragHandle = { BackdropPreviews.firstPreview() },
            contentWindowInsets = { windowInsets },
            content = {
                headerItem?.let { item ->
                    BackdropHeader(backdropHeaderItem = item, onClose = onDismissRequest.takeIf { item.hasCloseIcon })
                }
                when(backDropType) {
                    is BackdropState.EmptyState -> BranevanEmptyStateItem(
                        illustrationResIds = backDropType.illustrationResIds,
                        screenState = screenState,
                        indicatorType = backDropType.carouselIndicatorType,
                        indicatorStyle = backDropType.carouselIndicatorStyle,
                        primaryAction = action1,
                        secondaryAction = action2,
                        tertiaryAction = action3,
                    )
                    is BackdropState.CustomState -> BranevanCustomStateItem(
                        customState = backDropType,
                        screenState = screenState,
                        primaryAction = action1,
                        secondaryAction = action2,
                        tertiaryAction = action3,
                    )
                    is BackdropState.ListItemState -> BranevanListStateItem(
                        listItemState = backDropType,
                        screenState = screenState,
                        primaryAction = action1,
                        secondaryAction = action2,
                        tertiaryAction = action3,
                    )
                }
            },
        )
    }
}

/**
 * Keeps the sheet composed while it animates out: showing happens at once,
 * hiding waits for the sheet's hide animation before the state turns false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberModalBottomSheetVisibilityState(
    visible: Boolean,
    sheetState: SheetState,
    ): MutableState<Boolean> {
    // The remembered state takes visible only on first composition; later changes of visible reach
    // it through the effect below.
    val isVisible = remember { mutableStateOf(visible) }
    // Keyed on visible, so each change of the flag cancels a running effect and starts a new one;
    // a pending hide is cut short if visible turns true again.
    LaunchedEffect(visible) {
        // Pairs the requested flag with what the sheet shows. For example, (true, false) composes
        // the sheet, and (false, true) animates it out first. (true, true) and (false, false) need
        // no change, so they fall through.
        when (visible to sheetState.isVisible) {
            true to false -> isVisible.value =  true
            false to true -> {
                // hide suspends until the animation ends; if the effect is cancelled meanwhile,
                // the next line does not run and the sheet stays composed.
                sheetState.hide()
                isVisible.value = false
            }
        }
    }
    // The same state object is returned on each recomposition, so writes by the caller and by the
    // effect act on one value.
    return isVisible
}
