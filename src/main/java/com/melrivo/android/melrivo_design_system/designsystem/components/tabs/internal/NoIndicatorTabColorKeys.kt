package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Internal color keys for component color tokens.
 */
internal data class NoIndicatorTabColorKeys(
    val titleColorKey: ColorToken,
    val backgroundColorKey: ColorToken?,
)
