package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

object BookingNotAllowedToolTipComposables {

    /**
     * Wraps binderContent in MelrivoTheme so the tooltip renders with the theme's values.
     */
    val themeContent: @Composable () -> Unit
        get() = { MelrivoTheme(binderContent) }

    val binderContent: @Composable () -> Unit
        get() = { BookingNotAllowedToolTip() }
}
