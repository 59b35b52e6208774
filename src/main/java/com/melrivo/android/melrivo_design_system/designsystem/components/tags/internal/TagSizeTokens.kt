package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.TagSize
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/** Text style of a tag of this size. */
internal fun TagSize.typographyKey(): TypographyKey = when (this) {
    TagSize.Small, TagSize.Medium -> TypographyKey.CaptionLargeSemiBold
    TagSize.Large -> TypographyKey.BodySmallSemiBold
    TagSize.ExtraLarge -> TypographyKey.BodyLargeSemiBold
}

/** Icon size of a tag of this size. */
internal fun TagSize.iconSize(): Dp = when (this) {
    TagSize.Small -> TagDimensions.spacingFirst
    TagSize.Medium -> TagDimensions.spacingSecond
    TagSize.Large -> TagDimensions.spacingThird
    TagSize.ExtraLarge -> TagDimensions.spacingFourth
}

/** Paddings of a tag of this size. */
internal fun TagSize.paddings(): StandardTagPaddings = when (this) {
    TagSize.Small -> StandardTagPaddingsTokens.smallPaddings
    TagSize.Medium -> StandardTagPaddingsTokens.mediumPaddings
    TagSize.Large -> StandardTagPaddingsTokens.largePaddings
    TagSize.ExtraLarge -> StandardTagPaddingsTokens.extraLargePaddings
}
