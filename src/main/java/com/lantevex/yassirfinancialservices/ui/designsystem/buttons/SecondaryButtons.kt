package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.IconOnlyButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.IconOnlyTokensResolver
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.StandardTokensResolver

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    fullWidth: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
) {
    // Secondary text buttons use variant two of the standard tokens, one step after
    // PrimaryButton's variant one.
    val style = StandardTokensResolver.resolveVariantTwoStandardTokens(size)
    Button(
        modifier = modifier,
        onClick = onClick,
        text = text,
        style = style,
        fullWidth = fullWidth,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
    )
}

/**
 * Parameters match IconButton one for one, so callers can swap between them by name alone.
 */
@Composable
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // Icon-only numbering is separate, and IconButton already holds variant two, so this takes
    // variant three. Keep these mappings distinct when adding kinds, or two buttons would share
    // one look.
    IconOnlyButton(
        modifier = modifier,
        onClick = onClick,
        iconRes = iconRes,
        enabled = enabled,
        style = IconOnlyTokensResolver.resolveVariantThreeIconOnlyTokens(size),
        iconSize = iconSize,
        contentDescription = contentDescription,
    )
}
