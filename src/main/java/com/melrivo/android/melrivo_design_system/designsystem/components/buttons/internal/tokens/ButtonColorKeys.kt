/*
 * Names the color tokens one button state uses for title, icon, background and outline, including
 * floating variants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Title and icon are required; the other four keys default to null.
 */
data class ButtonColorKeys(
    val titleColorKey: ColorToken,
    val iconColorKey: ColorToken,
    val backgroundColorKey: ColorToken? = null,
    val backgroundFloatingColorKey: ColorToken? = null,
    val outlineColorKey: ColorToken? = null,
    val outlineFloatingColorKey: ColorToken? = null
)
