package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.graphics.Color

/**
 * Resolved colors for internal tag usage.
 */
internal data class TagColors(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val secondaryBackgroundColor: Color?,
)
