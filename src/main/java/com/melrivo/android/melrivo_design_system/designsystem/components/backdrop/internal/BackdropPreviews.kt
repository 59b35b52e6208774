/*
 * Holds three composable lambdas for previewing the backdrop component: a small drag-handle bar
 * and two BranevanBackdrop setups that differ in screen mode and actions. Each backdrop lambda
 * builds its own SheetState from the current density, then passes an EmptyState with a single
 * illustration, the default bottom-sheet insets, visible set to true and a dismiss callback that
 * does nothing. The lambdas are independent and can be invoked in any order.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemDrawables
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Action
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropMode
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * The SheetState constructor and SheetValue are experimental Material 3 API, so the opt-in on the
 * object covers all three lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object BackdropPreviews {

    // Small rounded bar drawn as the sheet's drag handle.
    val firstPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(MelrivoTheme2.spacing.spacing1)
                .size(
                    width = MelrivoTheme2.spacing.spacing4,
                    height = MelrivoTheme2.spacing.spacing0_5
                )
                .background(
                    color = MelrivoTheme2.colors.outlineDefault,
                    shape = CircleShape
                )
        )
    }

    /**
     * Contained backdrop with no actions passed. Skipping the partially expanded state and
     * starting at Expanded opens the sheet fully at once. The empty onDismissRequest leaves
     * visible true, so the sheet stays shown. LocalDensity.current is read here, so this lambda
     * only works when called inside a composition.
     */
    val secondPreview: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
        BranevanBackdrop(
            backDropType = BackdropState.EmptyState(
                illustrationResIds = listOf(
                    IllustrationInfo(
                        DesignSystemDrawables.flag_algeria_rect,
                        "Preview Message",
                        "Preview Description"
                    )
                )
            ),
            windowInsets = BottomSheetDefaults.windowInsets,
            visible = true,
            sheetState = sheetState,
            onDismissRequest = { },
            screenState = BackdropMode.Contained()
        )
    }

    /**
     * Same sheet setup as the contained preview, but in FullScreen mode with three actions.
     * FullScreen is referenced without parentheses, while Contained is constructed. The third
     * action passes its click handler as a trailing lambda, which has the same effect as naming
     * onClick.
     */
    val thirdPreview: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
        BranevanBackdrop(
            backDropType = BackdropState.EmptyState(
                illustrationResIds = listOf(
                    IllustrationInfo(
                        DesignSystemDrawables.flag_algeria_rect,
                        "Full Screen Preview",
                        "This is a full-screen preview of the bottom sheet."
                    )
                )
            ),
            windowInsets = BottomSheetDefaults.windowInsets,
            visible = true,
            sheetState = sheetState,
            onDismissRequest = { },
            screenState = BackdropMode.FullScreen,
            action1 = Action("Primary Action", onClick = {}),
            action2 = Action("Secondary Action", onClick = {}),
            action3 = Action("Tertiary Action") { }
        )
    }
}
