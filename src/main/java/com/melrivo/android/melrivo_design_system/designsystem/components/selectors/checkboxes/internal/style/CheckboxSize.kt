package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/** Box of a checkbox. */
class CheckboxBoxDimensions(val boxSize: Dp)

/**
 * Size of a checkbox: its box, corners and border, the gap before its labels and their styles.
 */
enum class CheckboxSize(
    val dimensions: CheckboxBoxDimensions,
    val titleStyle: TypographyKey,
    val descriptionStyle: TypographyKey,
) {
    Small(CheckboxBoxDimensions(minWidth), TypographyKey.BodySmallSemiBold, TypographyKey.CaptionLargeRegular),
    Large(CheckboxBoxDimensions(iconSize), TypographyKey.BodyLargeSemiBold, TypographyKey.BodySmallRegular);

    val cornerRadius: Dp get() = com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.cornerRadius
    val borderWidth: Dp get() = com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.borderWidth
    val labelSpacing: Dp get() = padding
}
