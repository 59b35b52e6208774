package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

/**
 * Design-token color presets for tag states.
 */
internal data class TagStateColors(
    val default: TagColorKeys,
    val alternative: TagColorKeys,
)
