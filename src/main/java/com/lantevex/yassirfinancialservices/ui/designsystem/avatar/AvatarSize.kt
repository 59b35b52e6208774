package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The AvatarSize values that the design system and its callers name, with the sizes they draw at. */
enum class AvatarSize(
    val diameter: Dp,
    val iconSize: Dp,
    val dimensions: AvatarDimensions,
    val badgeSpec: AvatarBadgeSpec,
) {
    ExtraSmall(24.dp, 12.dp, AvatarDimensions.ExtraSmall, AvatarBadgeSpec.ExtraSmall),
    Small(32.dp, 16.dp, AvatarDimensions.Small, AvatarBadgeSpec.Small),
    Medium(40.dp, 20.dp, AvatarDimensions.Medium, AvatarBadgeSpec.Medium),
    Large(56.dp, 28.dp, AvatarDimensions.Large, AvatarBadgeSpec.Large),
}
