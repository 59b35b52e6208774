/*
 * Icon sizes per button size: Small and Default share 16.dp, so only Large at 24.dp and ExtraLarge
 * at 32.dp grow.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import androidx.compose.ui.unit.dp

object ButtonIconSizeTokens {
    val iconSizeSmall = 16.dp
    val iconSizeDefault = 16.dp
    val iconSizeLarge = 24.dp
    val iconSizeExtraLarge = 32.dp
}
