/*
 * Padding sizes in dp. IconOnlyButtonStyles also reuses them as icon sizes, from 16 to 32 dp.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ButtonPaddings {
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp

    val largePadding: Dp = 24.dp
    val extraLargePadding: Dp = 32.dp
}
