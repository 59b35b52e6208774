/*
 * Maps each BadgeStyle to its shared set in BadgeKeys, so every call for one style returns the
 * same instance.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle

internal fun BadgeStyle.toBadgeStyleKeys(): BadgeStyleKeys {
    // This when has no else branch, so a new BadgeStyle constant will not compile until it is
    // mapped here.
    return when (this) {
        BadgeStyle.Primary -> BadgeKeys.primary
        BadgeStyle.Secondary -> BadgeKeys.secondary
        BadgeStyle.Contrast -> BadgeKeys.contrast
        BadgeStyle.Warning -> BadgeKeys.warning
        BadgeStyle.Positive -> BadgeKeys.positive
        BadgeStyle.Negative -> BadgeKeys.negative
    }
}
