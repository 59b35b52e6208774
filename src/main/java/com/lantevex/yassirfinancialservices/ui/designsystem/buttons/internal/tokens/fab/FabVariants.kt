package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Pre-configured FAB token instances for each hierarchy position.
 *
 * All variants share the FAB sizes and label tokens; they differ only in
 * their button colors.
 */
internal object FabVariants {

    /** Primary FAB variant, using the inverted button colors. */
    val primary = object : FabButtonTokens {
        // All four variants repeat the same FabSizes and label tokens and differ only in
        // buttonToken. A size or label change must be made in each variant to keep them matching.
        override val buttonToken = ButtonColorTokens.invertedColors
        override val iconSize = FabSizes.iconSize
        // At 56dp this equals IconOnlySizes.largeSize, but the two are separate tokens and do not
        // follow each other.
        override val containerSize = FabSizes.containerSize
        override val typographyToken = TypographyKey.BodySmallSemiBold
        // The label color stays LabelNeutralDefault whichever button colors the variant uses.
        override val labelColor = ColorToken.LabelNeutralDefault
        override val disabledLabelColor = ColorToken.LabelNeutralDisabled
    }

    /** Secondary FAB variant, using the primary button colors. */
    val secondary = object : FabButtonTokens {
        // The secondary FAB takes primaryColors, and the primary FAB takes invertedColors.
        override val buttonToken = ButtonColorTokens.primaryColors
        override val iconSize = FabSizes.iconSize
        override val containerSize = FabSizes.containerSize
        override val typographyToken = TypographyKey.BodySmallSemiBold
        override val labelColor = ColorToken.LabelNeutralDefault
        override val disabledLabelColor = ColorToken.LabelNeutralDisabled
    }

    /** Tertiary FAB variant, using the neutral button colors. */
    val tertiary = object : FabButtonTokens {
        override val buttonToken = ButtonColorTokens.neutralColors
        override val iconSize = FabSizes.iconSize
        override val containerSize = FabSizes.containerSize
        override val typographyToken = TypographyKey.BodySmallSemiBold
        override val labelColor = ColorToken.LabelNeutralDefault
        override val disabledLabelColor = ColorToken.LabelNeutralDisabled
    }

    /** Quaternary FAB variant, using the surface primary button colors. */
    val quaternary = object : FabButtonTokens {
        override val buttonToken = ButtonColorTokens.surfacePrimaryColors
        override val iconSize = FabSizes.iconSize
        override val containerSize = FabSizes.containerSize
        override val typographyToken = TypographyKey.BodySmallSemiBold
        override val labelColor = ColorToken.LabelNeutralDefault
        override val disabledLabelColor = ColorToken.LabelNeutralDisabled
    }
}
