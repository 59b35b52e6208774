package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * FAB (floating action button) label tokens: the label typography and the
 * label colors for the enabled and disabled states.
 */
interface FabTokens {
    val typographyToken: TypographyKey
    /**
     * Enabled-state label color; disabledLabelColor is a separate token, so either state's color
     * can change without affecting the other.
     */
    val labelColor: ColorToken
    val disabledLabelColor: ColorToken
}
