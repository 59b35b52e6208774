/*
 * Resolved Color values for the same five checkbox parts, built from CheckboxColorKeys by
 * toCheckboxColors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.graphics.Color

internal data class CheckboxColors(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val titleTextColor: Color,
    val descriptionTextColor: Color,
)
