package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp

/**
 * a data class that defines the vertical and horizontal padding
 * and content spacing for a standard tag.
 *
 * @property vertical vertical padding inside the tag.
 * @property horizontal horizontal padding inside the tag.
 * @property content space between the icon and the title inside the tag.
 */

internal data class StandardTagPaddings(
    val vertical: Dp,
    val horizontal: Dp,
    val content: Dp,
)
