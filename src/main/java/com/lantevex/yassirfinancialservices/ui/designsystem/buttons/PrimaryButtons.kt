/*
 * Public entry points for the primary button style: each composable turns its ButtonSize into a
 * style token set through a resolver extension. It then passes that style, with the remaining
 * arguments unchanged, to the internal Button or IconOnlyButton renderer. No state is kept here,
 * and every call resolves the style afresh from size.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantOneStandardTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantTwoIconOnlyTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.IconOnlyButton

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    fullWidth: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
) {
    // The style depends only on size, so text, icons and enabled state cannot change which tokens
    // are chosen.
    val style = size.resolveVariantOneStandardTokens()
    Button(
        modifier = modifier,
        onClick = onClick,
        text = text,
        style = style,
        textFillsWidth = fullWidth,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // ButtonSize only picks the tokens here; iconSize is passed separately as size and may stay
    // null when the caller gives none.
    IconOnlyButton(
        modifier = modifier,
        onClick = onClick,
        icon = iconRes,
        enabled = enabled,
        style = size.resolveVariantTwoIconOnlyTokens(),
        size = iconSize,
        contentDescription = contentDescription,
    )
}
