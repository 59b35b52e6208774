/*
 * Carries the three theme lookup keys for one badge style. Because it is a data class, two sets
 * holding equal keys compare equal.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal data class BadgeStyleKeys(
    val textTypographyKey: TypographyKey,
    val textColorKey: ColorToken,
    val containerColorKey: ColorToken,
)
