package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.TagSize
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * object StandardTagStyleFactory
 *
 * a factory object that creates the internal StandardTagStyle
 * */

internal object StandardTagStyleFactory {

    /**
     * Creates a StandardTagStyle with the specified properties.
     * Defaults provide values specific to the given TagSize.
     */
    fun createStyle(
        size: TagSize,
        stateColors: TagStateColors,
        typographyKey: TypographyKey = size.typographyKey(),
        iconSize: Dp = size.iconSize(),
        paddings: StandardTagPaddings = size.paddings(),
    ): StandardTagStyle {
        // The size-based defaults are only evaluated when the caller omits them, so one field can
        // be overridden while the others still follow the size.
        return StandardTagStyle(
            typographyKey = typographyKey,
            stateColors = stateColors,
            iconSize = iconSize,
            paddings = paddings,
        )
    }
}
