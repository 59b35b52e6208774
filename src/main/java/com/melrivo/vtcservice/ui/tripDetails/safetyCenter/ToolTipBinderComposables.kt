package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

// Tooltip content wrapped in the design system theme.
val toolTipContent: @Composable () -> Unit = {
    MelrivoTheme {
        // SafetyCenterToolTip is always composed inside MelrivoTheme, not under the caller's theme.
        SafetyCenterToolTip()
    }
}
