/*
 * Draws a pill-shaped, outlined, clickable row with a single-line centred label and optional
 * leading and trailing icons. One interaction source feeds the press state both to the clickable
 * modifier and to resolveButtonState, which combines it with enabled. The resulting state picks
 * colour keys from the style, and those keys are looked up in the palette to give the background,
 * outline, title and icon colours. The style also supplies the paddings, icon size, typography key
 * and text decoration, while typography and colours fall back to the theme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard.StandardButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver.resolve

/**
 * leadingIcon and trailingIcon are drawable resource ids, and a null id leaves that icon out.
 */
@Composable
internal fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    style: StandardButtonStyle,
    enabled: Boolean,
    textFillsWidth: Boolean,
    typography: TypographyStyles = MelrivoTheme2.getTypography(),
    colors: ColorPalette = MelrivoTheme2.getColors(),
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
) {
    // The same instance is passed to clickable below, so presses anywhere on the row update
    // isPressed, and remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonState = resolveButtonState(enabled, isPressed)
    // Colours are recomputed only when the resolved state, style or palette changes, not on every
    // recomposition.
    val colorState = remember(buttonState, style, colors) {
        // Mapping happens in two steps, from state to keys through the style and then from keys to
        // colours through the palette, so changing only the palette recolours the button without
        // touching the style.
        val colorKeys = style.stateColors.resolveColorKeys(buttonState)
        colorKeys.resolveColors(colors)
    }

    // One shape is shared by clip and border so the fill and the 1.dp outline follow the same
    // curve.
    val shape = RoundedCornerShape(40.dp)

    // Clip comes before background so the fill stays inside the rounded shape, and padding comes
    // last so the click area covers the whole row. With indication set to null there is no ripple,
    // and press feedback shows only through the colour state.
    Row(
        modifier = modifier
            .clip(shape)
            .background(
                color = colorState.backgroundColor,
            )
            .border(
                width = 1.dp,
                color = colorState.outlineColor,
                shape = shape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick
            )
            .padding(
                horizontal = style.paddings.horizontal,
                vertical = style.paddings.vertical,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so the label is the only text exposed to
        // accessibility services.
        if (leadingIcon != null) {
            Icon(
                painter = painterResource(id = leadingIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = style.paddings.content)
                    .size(size = style.iconSize),
                tint = colorState.iconColor,
            )
        }
        // When textFillsWidth is set, weight(1f) gives the label all leftover width and the text
        // is centred within it, which pushes the trailing icon to the far edge. Otherwise the row
        // wraps its content.
        Text(
            modifier = if (textFillsWidth) Modifier.weight(1f) else Modifier,
            text = text,
            color = colorState.titleColor,
            textAlign = TextAlign.Center,
            style = typography.resolve(style.typographyKey),
            textDecoration = style.textDecoration,
            maxLines = 1,
        )
        // This mirrors the leading icon, with the content spacing placed on its start side
        // instead.
        if (trailingIcon != null) {
            Icon(
                painter = painterResource(id = trailingIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = style.paddings.content)
                    .size(size = style.iconSize),
                tint = colorState.iconColor,
            )
        }
    }
}
