/*
 * Public text-only button that passes its arguments straight to the shared internal Button. It
 * takes its style from the chosen size through the variant-three standard resolver, and keeps the
 * text at its natural width rather than stretching it.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantThreeStandardTokens

/** A text-only button: variant three of the standard tokens, as wide as its text. */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    leadingIcon: Int? = null,
    size: ButtonSize = ButtonSize.Default,
) {
    // The style is resolved from size on every composition, so changing size picks new tokens at
    // the next recomposition. A null leadingIcon is passed through unchanged.
    Button(
        modifier = modifier,
        onClick = onClick,
        text = text,
        style = size.resolveVariantThreeStandardTokens(),
        enabled = enabled,
        textFillsWidth = false,
        leadingIcon = leadingIcon,
    )
}
