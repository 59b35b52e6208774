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
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropAction
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropMode
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropState
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * The opt-in covers SheetState, SheetValue and BottomSheetDefaults, which Material 3 marks as
 * experimental. Each preview is a composable lambda held in a val, so it can be passed around and
 * invoked like any other content.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object BackdropPreviews {

    // Small rounded bar drawn as the sheet's drag handle.
    val firstPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(MelrivoTheme2.spacing.dragHandlePadding)
                .size(
                    width = MelrivoTheme2.spacing.dragHandleWidth,
                    height = MelrivoTheme2.spacing.dragHandleHeight
                )
                .background(
                    color = MelrivoTheme2.colors.dragHandle,
                    shape = CircleShape
                )
        )
    }

    /**
     * Starts fully expanded with the half-open stop skipped. Material 3's SheetState rejects
     * PartiallyExpanded as the initial value when skipPartiallyExpanded is true, so these two
     * settings must change together. The empty dismiss callback keeps the sheet open while it is
     * rendered.
     */
    val secondPreview: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
        BranevanBackdrop(
            state = BackdropState.EmptyState(
                illustrationResIds = listOf(
                    IllustrationInfo(
                        DesignSystemDrawables.flag_algeria_rect,
                        "Preview Message",
                        "Preview Description"
                    )
                )
            ),
            insets = BottomSheetDefaults.windowInsets,
            showScrim = true,
            sheetState = sheetState,
            onDismiss = { },
            mode = BackdropMode.Contained()
        )
    }

    /**
     * Same sheet setup as the contained preview, but in FullScreen mode with all three action
     * slots filled, so every button position renders at once.
     */
    val thirdPreview: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
        BranevanBackdrop(
            state = BackdropState.EmptyState(
                illustrationResIds = listOf(
                    IllustrationInfo(
                        DesignSystemDrawables.flag_algeria_rect,
                        "Full Screen Preview",
                        "This is a full-screen preview of the bottom sheet."
                    )
                )
            ),
            insets = BottomSheetDefaults.windowInsets,
            showScrim = true,
            sheetState = sheetState,
            onDismiss = { },
            mode = BackdropMode.FullScreen,
            primaryAction = BackdropAction("Primary Action", onClick = {}),
            secondaryAction = BackdropAction("Secondary Action", onClick = {}),
            tertiaryAction = BackdropAction("Tertiary Action") { }
        )
    }
}
