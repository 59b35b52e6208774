package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/** Color keys of a list item row in one state. */
internal data class ListItemStyle(
    val backgroundColorKey: ColorToken,
    val iconColor: ColorToken,
    val titleColorKey: ColorToken,
    val descriptionColorKey: ColorToken,
)

/**
 * Disabled wins over pressed, pressed over selected: a disabled row greys out its texts and icon,
 * a pressed row and a selected row are tinted.
 */
internal fun resolveStyle(isEnabled: Boolean, isSelected: Boolean, isPressed: Boolean): ListItemStyle = when {
    !isEnabled -> ListItemStyle(
        ColorToken.SurfaceNeutralDefault, ColorToken.LabelNeutralDisabled,
        ColorToken.LabelNeutralDisabled, ColorToken.LabelNeutralDisabled,
    )
    isPressed -> ListItemStyle(
        ColorToken.SurfaceNeutralTertiary, ColorToken.LabelNeutralDefault,
        ColorToken.LabelNeutralDefault, ColorToken.LabelNeutralAlternative,
    )
    isSelected -> ListItemStyle(
        ColorToken.SurfacePrimaryContainer, ColorToken.LabelPrimary,
        ColorToken.LabelNeutralDefault, ColorToken.LabelNeutralAlternative,
    )
    else -> ListItemStyle(
        ColorToken.SurfaceNeutralDefault, ColorToken.LabelNeutralDefault,
        ColorToken.LabelNeutralDefault, ColorToken.LabelNeutralAlternative,
    )
}
