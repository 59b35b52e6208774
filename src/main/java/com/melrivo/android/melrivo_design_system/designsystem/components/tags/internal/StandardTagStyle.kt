package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Internal data class that represents the necessary properties for a standard tag style.
 *
 * Used by the StandardTagStyleFactory and StandardTagStyleRegistry.
 */
internal data class StandardTagStyle(
    val typographyKey: TypographyKey,
    val stateColors: TagStateColors,
    val iconSize: Dp,
    val paddings: StandardTagPaddings,
)
