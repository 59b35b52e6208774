/*
 * Holds the five ColorToken keys for a checkbox's icon, background, outline, title and
 * description; toCheckboxColors resolves them into concrete colors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

internal data class CheckboxColorKeys(
    val iconColorKey: ColorToken,
    val backgroundColorKey: ColorToken,
    val outlineColorKey: ColorToken,
    val titleTextColorKey: ColorToken,
    val descriptionTextColorKey: ColorToken,
)
