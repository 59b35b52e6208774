/*
 * Holds the one preset of color tokens for tabs with an indicator, shared as a single object
 * value.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Default color token keys for tabs with indicator.
 */
internal object DefaultTabColorKeysHolder {

    /**
     * Selected title and selected indicator both use LabelPrimary, yet each field can be changed
     * on its own.
     */
    val defaultKeys = DefaultTabColorKeys(
        titleColorKeySelected = ColorToken.LabelPrimary,
        backgroundColor = ColorToken.SurfaceNeutralDefault,
        defaultDividerColor = ColorToken.OutlineDefault,
        titleColorKeyDisabled = ColorToken.LabelNeutralDisabled,
        titleColorKeyDefault = ColorToken.LabelNeutralDefault,
        selectedIndicatorColor = ColorToken.LabelPrimary
    )
}
