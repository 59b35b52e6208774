/*
 * Maps each ButtonSize to a preset IconOnlyButtonStyle. The when has no else branch, so a new
 * ButtonSize value will not compile until it is mapped here.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers

import com.melrivo.wallet.ui.designsystem.buttons.ButtonSize
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyles

internal fun ButtonSize.resolveIconOnlyStyle(): IconOnlyButtonStyle {
    return when (this) {
        ButtonSize.Small -> IconOnlyButtonStyles.smallStyle
        ButtonSize.Default -> IconOnlyButtonStyles.defaultStyle
        ButtonSize.Large -> IconOnlyButtonStyles.largeStyle
        ButtonSize.Floating -> IconOnlyButtonStyles.floatingStyle
    }
}
