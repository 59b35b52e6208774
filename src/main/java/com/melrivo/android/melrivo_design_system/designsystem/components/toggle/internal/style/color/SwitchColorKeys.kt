/*
 * Holds the five color tokens that one switch state uses, before they are resolved against a
 * ColorScheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

data class SwitchColorKeys(
    val background: ColorToken,
    val icon: ColorToken,
    val iconBackground: ColorToken,
    val title: ColorToken,
    val outline: ColorToken
)
