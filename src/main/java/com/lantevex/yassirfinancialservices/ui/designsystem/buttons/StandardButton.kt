/*
 * Text button that picks its style tokens from a ButtonSize and draws the internal Button, or
 * draws nothing when hidden.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantTwoStandardTokens

@Composable
fun StandardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    visible: Boolean = true,
    size: ButtonSize = ButtonSize.Default
) {
    // Returning early emits nothing, so a hidden button takes no layout space, unlike a disabled
    // one.
    if (!visible) return

    // The size, Default unless given, chooses the token set; textFillsWidth is fixed to false
    // below.
    val buttonVariant = size.resolveVariantTwoStandardTokens()

    // leadingIcon and trailingIcon go to the same slots of Button; visible is not forwarded.
    Button(
        modifier = modifier,
        onClick = onClick,
        leadingIcon = leadingIcon,
        text = text,
        trailingIcon = trailingIcon,
        style = buttonVariant,
        enabled = enabled,
        textFillsWidth = false
    )
}
