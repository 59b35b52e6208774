package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal.BranevanBackdrop

/**
 * A composable function that provides a backdrop component with various customization options.
 * This backdrop can display different types of content such as empty state, list items, or custom content.
 *
 * @param modifier A [Modifier] to be applied to the backdrop container.
 * @param backDropType The type of content to display in the backdrop, defined by [BackdropState].
 * @param headerItem Optional header item for the backdrop, defined by [BackdropHeaderItem].
 * @param primaryAction Optional primary action for the backdrop, defined by [Action].
 * @param secondaryAction Optional secondary action for the backdrop, defined by [Action].
 * @param tertiaryAction Optional tertiary action for the backdrop, defined by [Action].
 * @param skipPartiallyExpanded Boolean flag to skip the partially expanded state of the backdrop.
 * @param mode The visual mode of the backdrop, defined by [BackdropMode].
 * @param contentPadding Window insets applied to the backdrop.
 * @param sheetState Optional state for the backdrop sheet, allowing for custom sheet behavior.
 * @param onDismissRequest Callback function to be invoked when the backdrop is requested to be dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Backdrop(
    modifier: Modifier = Modifier,
    backDropType: BackdropState,
    headerItem: BackdropHeaderItem? = null,
    primaryAction: Action? = null,
    secondaryAction: Action? = null,
    tertiaryAction: Action? = null,
    skipPartiallyExpanded: Boolean = true,
    mode: BackdropMode = BackdropMode.Contained(),
    contentPadding: WindowInsets = BottomSheetDefaults.windowInsets,
    // Optional sheet state. Useful to provide a custom state when you want the sheet to start in a partially expanded state.
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded
    ),
    onDismissRequest: () -> Unit
) {
    // Every argument is passed through unchanged, and backDropType goes on as backdropState.
    // skipPartiallyExpanded reaches only the default sheetState; a sheetState passed in keeps its own.
    BranevanBackdrop(
        modifier = modifier,
        backDropType = backDropType,
        screenState = mode,
        windowInsets = contentPadding,
        headerItem = headerItem,
        action1 = primaryAction,
        action2 = secondaryAction,
        action3 = tertiaryAction,
        visible = true,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest
    )
}
