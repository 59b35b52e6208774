package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.ui.unit.Dp

/**
 * Sizing mode of a backdrop.
 */
sealed class BackdropMode {

    /**
     * The backdrop sizes to its content, capped at [maxHeight] when given.
     */
    data class Contained(val maxHeight: Dp? = null) : BackdropMode()

    /**
     * Forces the backdrop to occupy the full available height.
     */
    data object FullScreen : BackdropMode()
}
