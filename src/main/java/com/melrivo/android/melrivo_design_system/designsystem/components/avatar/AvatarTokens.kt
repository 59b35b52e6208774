package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * These tokens are internal so other files in this module can share them; all are taken from
 * DpScale steps, so changing a step there changes the matching tokens here.
 */
internal val largeSize = DpScale.Dp32
internal val mediumSize = DpScale.Dp28
internal val smallSize = DpScale.Dp24
internal val iconSize = DpScale.Dp96
internal val spacing = DpScale.Dp20
internal val borderWidth = DpScale.Dp32
internal val paddingSize = DpScale.Dp40
private val FocusSize = DpScale.Dp36
private val StrokeSize = DpScale.Dp80
private val HaloSize = DpScale.Dp48
private val ShadowSize = DpScale.Dp160
private val OutlineWidth = DpScale.Dp96
private val CornerRadius = DpScale.Dp72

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

/** Size and ring width of the badge drawn on an avatar. */
class BadgeDimensions(val size: Dp, val borderWidth: Dp) {
    companion object {
        val Small = BadgeDimensions(DpScale.Dp6, DpScale.Dp1)
        val Medium = BadgeDimensions(DpScale.Dp8, DpScale.Dp2)
        val Large = BadgeDimensions(DpScale.Dp10, DpScale.Dp2)
    }
}

/** Shape class of an avatar, one per size. */
enum class AvatarShape { Small, Medium, Large }

/** Variant of an avatar, one per size. */
enum class AvatarVariant { Small, Medium, Large }

internal fun AvatarSize.layoutSize(): Dp = when (this) {
    AvatarSize.Small -> smallSize
    AvatarSize.Medium -> mediumSize
    AvatarSize.Large -> largeSize
}

internal fun AvatarSize.iconSize(): Dp = when (this) {
    AvatarSize.Small -> DpScale.Dp12
    AvatarSize.Medium -> DpScale.Dp16
    AvatarSize.Large -> DpScale.Dp20
}

internal fun AvatarSize.badgeDimensions(): BadgeDimensions = when (this) {
    AvatarSize.Small -> BadgeDimensions.Small
    AvatarSize.Medium -> BadgeDimensions.Medium
    AvatarSize.Large -> BadgeDimensions.Large
}

internal fun AvatarSize.shape(): AvatarShape = AvatarShape.valueOf(name)
