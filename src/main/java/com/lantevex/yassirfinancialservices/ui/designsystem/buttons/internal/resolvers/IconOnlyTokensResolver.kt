/*
 * Picks the IconOnlyTokens for an icon-only button from its ButtonSize, with one function per
 * variant. Each variant reads its own token group: IconOnlyColorVariants, IconOnlySizeVariants or
 * IconOnlyShapeVariants. Each maps the four sizes in the same rank order: Small, Default, Large
 * and ExtraLarge go to primary, secondary, tertiary and quaternary. Unlike the standard resolvers,
 * every size here has an entry, ExtraLarge included.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyColorVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyShapeVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlySizeVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyTokens

/**
 * Example: ButtonSize.Large.resolveVariantOneIconOnlyTokens() returns
 * IconOnlyColorVariants.tertiary.
 */
internal fun ButtonSize.resolveVariantOneIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlyColorVariants.primary
    ButtonSize.Default -> IconOnlyColorVariants.secondary
    ButtonSize.Large -> IconOnlyColorVariants.tertiary
    ButtonSize.ExtraLarge -> IconOnlyColorVariants.quaternary
}

/**
 * Same size-to-rank mapping as variant one, but read from IconOnlySizeVariants.
 */
internal fun ButtonSize.resolveVariantTwoIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlySizeVariants.primary
    ButtonSize.Default -> IconOnlySizeVariants.secondary
    ButtonSize.Large -> IconOnlySizeVariants.tertiary
    ButtonSize.ExtraLarge -> IconOnlySizeVariants.quaternary
}

/**
 * Same size-to-rank mapping again, read from IconOnlyShapeVariants; ExtraLarge gives quaternary.
 */
internal fun ButtonSize.resolveVariantThreeIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlyShapeVariants.primary
    ButtonSize.Default -> IconOnlyShapeVariants.secondary
    ButtonSize.Large -> IconOnlyShapeVariants.tertiary
    ButtonSize.ExtraLarge -> IconOnlyShapeVariants.quaternary
}
