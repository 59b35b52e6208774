package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyColorVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyShapeVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlySizeVariants
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyTokens

/**
 * Every ButtonSize is mapped here, including ExtraLarge, so icon-only buttons never throw. The
 * standard resolvers throw for that size.
 */
internal fun ButtonSize.resolveVariantOneIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlyColorVariants.primaryVariant
    ButtonSize.Default -> IconOnlyColorVariants.secondaryVariant
    ButtonSize.Large -> IconOnlyColorVariants.tertiaryVariant
    ButtonSize.ExtraLarge -> IconOnlyColorVariants.quaternaryVariant
}

/**
 * Same size-to-slot mapping as variant one, but it reads from IconOnlySizeVariants.
 */
internal fun ButtonSize.resolveVariantTwoIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlySizeVariants.primaryVariant
    ButtonSize.Default -> IconOnlySizeVariants.secondaryVariant
    ButtonSize.Large -> IconOnlySizeVariants.tertiaryVariant
    ButtonSize.ExtraLarge -> IconOnlySizeVariants.quaternaryVariant
}

/**
 * Same size-to-slot mapping again, but it reads from IconOnlyShapeVariants.
 */
internal fun ButtonSize.resolveVariantThreeIconOnlyTokens(): IconOnlyTokens = when (this) {
    ButtonSize.Small -> IconOnlyShapeVariants.primaryVariant
    ButtonSize.Default -> IconOnlyShapeVariants.secondaryVariant
    ButtonSize.Large -> IconOnlyShapeVariants.tertiaryVariant
    ButtonSize.ExtraLarge -> IconOnlyShapeVariants.quaternaryVariant
}
