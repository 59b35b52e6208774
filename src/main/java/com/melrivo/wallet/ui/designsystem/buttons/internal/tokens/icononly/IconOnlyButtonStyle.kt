/*
 * Bundles a state color palette with the icon and button dimensions that resolveIconOnlyStyle
 * returns for each ButtonSize.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.ButtonStateColors

internal data class IconOnlyButtonStyle(
    val stateColors: ButtonStateColors,
    val iconSize: Dp,
    val buttonSize: Dp,
)
