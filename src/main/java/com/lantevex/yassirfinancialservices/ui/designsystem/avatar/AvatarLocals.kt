package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Carries the current [AvatarDimensions] down the composition tree so that
 * content inside an avatar can read the sizing of its parent [Avatar] without
 * any explicit wiring.
 *
 * [Avatar] always provides its own [AvatarDimensions] value to this local — callers
 * do not need to interact with it directly.
 */
public val LocalAvatarDimensions: ProvidableCompositionLocal<AvatarDimensions> =
  compositionLocalOf { AvatarDimensions.Medium }

/**
 * Carries the [AvatarBadgeSpec] for the current avatar size down the composition tree.
 *
 * [Avatar] provides this value alongside [LocalAvatarDimensions].
 */
public val LocalAvatarBadgeSpec: ProvidableCompositionLocal<AvatarBadgeSpec> =
  compositionLocalOf { AvatarBadgeSpec.Medium }
