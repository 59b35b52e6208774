/*
 * Button composables built on Compose Material and the theme in ExpressTheme, each a stateless
 * wrapper that turns a few parameters into a styled Button, Box or Row and passes the caller's
 * click lambda straight through. CircleButton, RoundedTextButton and RoundedTextButtonWithIcon
 * attach clicks with clickableSingle on a plain layout, while the others rely on Material Button's
 * own onClick. None of them hold state, so every look change comes from the arguments on each
 * recomposition.
 */
package com.melrivo.express_common.ui.common

import unnamed.clickableSingle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun CircleButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    backgroundColor: Color = ExpressTheme.colors.primary,
    alpha: Float = 1f,
    iconTint: Color = ExpressTheme.colors.onPrimary,
    size: Dp = 32.dp,
    iconSize: Dp = 24.dp,
    contentDescription: String? = null,
    action: () -> Unit
) {
    // The caller's modifier comes first, then alpha, size, clip and background, so the circular
    // clip shapes the background fill. Alpha here changes only how the whole box and icon are
    // drawn; the click handler is attached either way, so a faded button at alpha 0f still calls
    // action.
    Box(
        modifier = modifier
            .graphicsLayer(alpha = alpha)
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickableSingle {
                action()
            }
    ) {
        // The icon is centred and sized separately, so with the defaults a 24dp icon sits inside a
        // 32dp circle with 4dp of fill on each side.
        AutoMirroredIcon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize),
            tint = iconTint
        )
    }
}

@Composable
fun EmptyStateButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    backgroundColor: Color,
    @StringRes textRes: Int,
    textStyle: TextStyle,
    textColor: Color,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color? = null,
    border: BorderStroke? = null,
) {
    // Passing null for elevation removes the shadow, and only the background colour is overridden,
    // so content colours fall back to ButtonDefaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        border = border,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when iconRes is given. The two branches differ only in tint:
            // without iconTint the Icon keeps its default tint. Both use the same fixed content
            // description.
            iconRes?.let {
                if (iconTint != null) {
                    // The end padding sits inside the 24dp size, so the image itself gets 20dp of
                    // width and 24dp of height, leaving a 4dp gap before the text.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = iconRes),
                        contentDescription = "Network Retry Button",
                        tint = iconTint,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 4.dp)
                    )
                } else {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = iconRes),
                        contentDescription = "Network Retry Button",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 4.dp)
                    )
                }
            }
            // The 8dp padding applies on all four sides, on top of the Button's own content
            // padding.
            Text(
                text = stringResource(id = textRes),
                modifier = Modifier
                    .padding(8.dp),
                color = textColor,
                style = textStyle
            )
        }
    }
}

@Composable
fun RoundedButton(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    buttonColors: ButtonColors,
    textStyle: TextStyle = ExpressTheme.typography.button,
    textColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Disabled colours come from the caller's buttonColors, but the text always uses textColor, so
    // disabled text keeps the same colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

@Composable
fun RoundedButtonOutlined(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    buttonColors: ButtonColors,
    textStyle: TextStyle = ExpressTheme.typography.button,
    textColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
    border: BorderStroke? = null
) {
    // Same layout as RoundedButton, but without elevation and with an optional border; a null
    // border draws none.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(cornerRadius),
        border = border,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

@Composable
fun RoundedTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: RoundedTextButtonType = RoundedTextButtonType.colorFilledTextButton(),
    cornerRadius: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(14.dp),
) {
    // The click handler sits on the outer box, so the whole area the caller sizes reacts to taps,
    // and when enabled is false the background is the only visible change.
    Box(
        modifier = modifier.clickableSingle(enabled, onClick = onClick),
        propagateMinConstraints = true
    ) {
        // The box passes the caller's size on to the text, which gets its own modifier, with a
        // border added for bordered types
        val modifier = if (type is RoundedTextButtonType.BorderedTextButtonType) Modifier.border(
            width = type.borderWidth,
            color = type.borderColor,
            shape = RoundedCornerShape(cornerRadius)
        ) else Modifier
        // Border is applied before clip, so the border is not cut by the clip. Background comes
        // before padding, so the padding sits inside the coloured shape: with the default 14dp,
        // the text starts 14dp inside the rounded fill. Text colour does not change when disabled.
        Text(
            text = text,
            modifier = modifier
                .clip(RoundedCornerShape(cornerRadius))
                .background(if (enabled) type.backgroundColor else type.disabledColor)
                .padding(contentPadding),
            color = type.textColor,
            style = type.textStyle,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun RoundedTextButtonWithIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    cornerRadius: Dp = 28.dp,
    contentPadding: PaddingValues = PaddingValues(4.dp),
    @DrawableRes iconRes: Int,
    horizontal : Alignment.Horizontal = Alignment.Start
) {
    // The background switches between primaryBackground and disabled according to enabled, and
    // contentPadding is inside that fill, so the default 4dp sits between the rounded edge and the
    // icon and text.
    Row(
        modifier = modifier
            .clickableSingle(enabled, onClick = onClick)
            .clip(RoundedCornerShape(size = cornerRadius))
            .background(if(enabled) ExpressTheme.colors.primaryBackground else ExpressTheme.colors.disabled)
            .padding(contentPadding), verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon goes before the text only for Alignment.Start and after it only for
        // Alignment.End; any other horizontal alignment, such as CenterHorizontally, shows the
        // text with no icon at all.
        if (horizontal==Alignment.Start)
            // Its start padding sits inside the 24dp size and faces the button's leading edge.
            Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            modifier = Modifier
                .size(
                    24.dp
                )
                .padding(start = 4.dp),
            tint = ExpressTheme.colors.primary,
            contentDescription = null
        )
        // Text colour and style come from the theme, not from parameters, and do not change when
        // disabled.
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp, end = 5.dp),
            color = ExpressTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.label
        )

        if (horizontal==Alignment.End)
            // Mirror of the leading icon, with the 4dp padding moved to the end so it faces the
            // trailing edge.
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                modifier = Modifier
                    .size(
                        24.dp
                    )
                    .padding(end = 4.dp),
                tint = ExpressTheme.colors.primary,
                contentDescription = null
            )
    }
}
