package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantOneIconOnlyTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveVariantOneStandardTokens
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.IconOnlyButton

/**
 * A standard button within the design system.
 *
 * @param modifier The modifier to be applied to the button.
 * @param onClick The callback to be invoked when this button is clicked.
 * @param text The text to display inside the button.
 * @param enabled When `false`, the button is disabled and does not respond to clicks.
 * @param leadingIcon An optional resource ID for a drawable icon to show before the text.
 * @param trailingIcon An optional resource ID for a drawable icon to show after the text.
 * @param visible Whether the button should be visible.
 * @param size The size variant of the button.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    visible: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
) {
    if (!visible) return
    // Only the size selects the variant-one standard tokens. The caller cannot pass its own tokens
    // through this public entry point.
    val buttonTokens = size.resolveVariantOneStandardTokens()
    // Delegates to the internal Button of the same name. Arguments are passed by name, so
    // parameter order does not matter.
    Button(
        modifier = modifier,
        onClick = onClick,
        text = text,
        style = buttonTokens,
        enabled = enabled,
        textFillsWidth = false,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon
    )
}


/**
 * An icon-only button within the design system.
 *
 * @param modifier The modifier to be applied to the button.
 * @param onClick The callback to be invoked when this button is clicked.
 * @param icon The resource ID for the drawable icon to show inside the button.
 * @param enabled When `false`, the button is disabled and does not respond to clicks.
 * @param size The size variant of the button.
 * @param iconSize An optional override for the size of the icon itself.
 * @param selected Whether the button should be visually styled as selected.
 * @param contentDescription The accessibility description for the icon.
 */
@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    iconSize: Dp? = null,
    selected: Boolean = false,
    contentDescription: String? = null
) {
    // Tokens come from size alone. iconSize is forwarded unchanged, so null leaves icon sizing to
    // the internal button.
    val tokens = size.resolveVariantOneIconOnlyTokens()
    IconOnlyButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        icon = icon,
        style = tokens,
        size = iconSize,
        contentDescription = contentDescription
    )
}
