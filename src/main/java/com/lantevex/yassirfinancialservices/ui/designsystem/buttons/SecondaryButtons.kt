/*
 * Secondary counterparts of PrimaryButton and IconButton, with the same parameters and the same
 * forwarding. They differ only in calling resolveVariantTwoStandardTokens and
 * resolveVariantThreeIconOnlyTokens to pick the style token set from ButtonSize. The resolved
 * style goes to the internal Button or IconOnlyButton together with the other arguments as given.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantThreeIconOnlyTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantTwoStandardTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.IconOnlyButton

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
    val style = size.resolveVariantTwoStandardTokens()
    // fullWidth is forwarded under the name textFillsWidth, so its default of true applies unless
    // a caller passes false.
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
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // As in IconButton, the size argument here carries iconSize rather than the ButtonSize, which
    // only selects the tokens.
    IconOnlyButton(
        modifier = modifier,
        onClick = onClick,
        icon = iconRes,
        enabled = enabled,
        style = size.resolveVariantThreeIconOnlyTokens(),
        size = iconSize,
        contentDescription = contentDescription,
    )
}
