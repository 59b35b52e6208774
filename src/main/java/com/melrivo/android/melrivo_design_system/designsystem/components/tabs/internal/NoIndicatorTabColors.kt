package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color

/**
 * Internal resolved colors for no-indicator tabs.
 *
 * This class holds the resolved Compose [Color] values matching [NoIndicatorTabColorKeys].
 */
internal data class NoIndicatorTabColors(
    val titleColor: Color,
    val backgroundColor: Color,
)
