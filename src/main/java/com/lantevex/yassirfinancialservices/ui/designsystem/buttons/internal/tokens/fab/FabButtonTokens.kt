package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyTokens

/**
 * Token definition for FAB buttons.
 *
 * Combines [IconOnlyTokens] for icon and container sizing and colors with
 * [FabTokens] for the label's typography and color.
 */
interface FabButtonTokens: IconOnlyTokens, FabTokens {
}
