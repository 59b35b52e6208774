/*
 * Lists the border styles an avatar can take: none, a solid colored ring, or an elevation state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel2

internal sealed interface AvatarBorder {

    data object None : AvatarBorder

    data class Border(val color: Color) : AvatarBorder

    data class Elevation(val state: ElevationLevel2) : AvatarBorder {

        /**
         * Lets callers pass only a focus flag: true gives Focused, and false gives Transparent.
         */
        constructor(isFocused: Boolean) : this(
            state = if (isFocused) {
                ElevationLevel2.Focused
            } else {
                ElevationLevel2.Transparent
            },
        )
    }
}
