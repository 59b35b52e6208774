/*
 * Picks the StandardButtonStyle for a standard button from its ButtonSize, with one function per
 * variant. Each reads its own style group: primary, secondary, tertiary or link. Small, Default
 * and Large map to that group's compactStyle, mediumStyle and largeStyle. ExtraLarge has no
 * standard style and goes to throwUnsupportedStandardSize, which fails at call time, so callers
 * must not pass ExtraLarge to any of the four.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardLinkButtonStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardPrimaryButtonStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardSecondaryButtonStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardTertiaryButtonStyles

/**
 * Returns Nothing, so it can stand as a branch of a when of any result type. error throws
 * IllegalStateException with this fixed message, which does not say which size was given.
 */
internal fun throwUnsupportedStandardSize(): Nothing {
    error("Given size not supported for standard button")
}

/**
 * Example: ButtonSize.Default.resolveVariantOneStandardTokens() returns
 * StandardPrimaryButtonStyles.mediumStyle, while ButtonSize.ExtraLarge throws.
 */
internal fun ButtonSize.resolveVariantOneStandardTokens(): StandardButtonStyle = when (this) {
    ButtonSize.Small -> StandardPrimaryButtonStyles.compactStyle
    ButtonSize.Default -> StandardPrimaryButtonStyles.mediumStyle
    ButtonSize.Large -> StandardPrimaryButtonStyles.largeStyle
    ButtonSize.ExtraLarge -> throwUnsupportedStandardSize()
}

/**
 * Same size mapping as variant one, read from the secondary group.
 */
internal fun ButtonSize.resolveVariantTwoStandardTokens(): StandardButtonStyle = when (this) {
    ButtonSize.Small -> StandardSecondaryButtonStyles.compactStyle
    ButtonSize.Default -> StandardSecondaryButtonStyles.mediumStyle
    ButtonSize.Large -> StandardSecondaryButtonStyles.largeStyle
    ButtonSize.ExtraLarge -> throwUnsupportedStandardSize()
}

/**
 * Same size mapping, read from the tertiary group; ExtraLarge throws here too.
 */
internal fun ButtonSize.resolveVariantThreeStandardTokens(): StandardButtonStyle = when (this) {
    ButtonSize.Small -> StandardTertiaryButtonStyles.compactStyle
    ButtonSize.Default -> StandardTertiaryButtonStyles.mediumStyle
    ButtonSize.Large -> StandardTertiaryButtonStyles.largeStyle
    ButtonSize.ExtraLarge -> throwUnsupportedStandardSize()
}

/**
 * Variant four reads the link group, with the same size mapping and the same ExtraLarge failure as
 * the other three.
 */
internal fun ButtonSize.resolveVariantFourStandardTokens(): StandardButtonStyle = when (this) {
    ButtonSize.Small -> StandardLinkButtonStyles.compactStyle
    ButtonSize.Default -> StandardLinkButtonStyles.mediumStyle
    ButtonSize.Large -> StandardLinkButtonStyles.largeStyle
    ButtonSize.ExtraLarge -> throwUnsupportedStandardSize()
}
