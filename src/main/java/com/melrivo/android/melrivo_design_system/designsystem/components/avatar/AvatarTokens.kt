package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.runtime.compositionLocalOf
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * These tokens are internal so other files in this module can share them; all are taken from
 * DpScale steps, so changing a step there changes the matching tokens here.
 */
internal val largeSize = DpScale.dp32
internal val mediumSize = DpScale.dp28
internal val smallSize = DpScale.dp24
internal val iconSize = DpScale.dp96
internal val spacing = DpScale.dp20
internal val borderWidth = DpScale.dp32
internal val paddingSize = DpScale.dp40
private val FocusSize = DpScale.dp36
private val StrokeSize = DpScale.dp80
private val HaloSize = DpScale.dp48
private val ShadowSize = DpScale.dp160
private val OutlineWidth = DpScale.dp96
private val CornerRadius = DpScale.dp72

/**
 * Composition local holding the current avatar's [BadgeDimensions].
 */
internal val LocalAvatarSize = compositionLocalOf { BadgeDimensions.Medium }

/**
 * Composition local holding the current avatar's [AvatarShape].
 */
internal val LocalAvatarShape = compositionLocalOf { AvatarShape.Medium }


/**
 * Composition local holding the current avatar's [AvatarVariant].
 */
private val LocalAvatarVariant = compositionLocalOf { AvatarVariant.Medium }
