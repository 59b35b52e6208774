/*
 * Draws the trip-request tip button: a 32 dp outlined button whose look and clickability come only
 * from a TipButtonState. TipButton returns early for Hidden. Otherwise it asks one private helper
 * each for the border, fill, label, label colour and icon tint, and each helper is a when over the
 * state. Only Active and Estimated enable the button. Estimated also replaces the label with its
 * price and adds a divider and a pencil icon.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.annotation.ColorRes
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.R

@Composable
internal fun TipButton(
    properties: TipButtonState,
    onClick: () -> Unit,
) {
    // Hidden emits nothing and takes no space, so the helpers' else branches only cover Hidden to
    // satisfy the when.
    if (properties == TipButtonState.Hidden) return
    val enabled = isPriced(properties)

    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .height(32.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("tipButton"),
        contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
        enabled = enabled,
        border = TipButtonBorder(properties),
        colors = TipButtonColor(properties),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_boost),
            contentDescription = "Tip icon",
            modifier = Modifier.testTag("tipButtonImage"),
            colorFilter = TipButtonImageColor(properties),
        )
        // The text colour is set here rather than through ButtonColors, so it keeps the per-state
        // colour even while the button is disabled.
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .testTag("tipButtonText"),
            text = TipButtonText(properties),
            style = MelrivoTheme.typography.h6,
            color = TipButtonTextColor(properties),
        )
        // Only an estimated tip gets the divider and pencil. For example, Estimated("5.00") shows
        // the boost icon, "5.00", a line and then the pencil.
        if (properties is TipButtonState.Estimated) {
            VerticalLine(
                modifier = Modifier.padding(horizontal = 6.dp),
                color = colorResource(id = R.color.greyscale_950),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_pencil),
                contentDescription = "Edit tip icon",
            )
        }
    }
}

@Composable
private fun TipButtonBorder(properties: TipButtonState): BorderStroke {
    // Disabled gets a transparent 1 dp stroke, so it shows no outline. Active and Inactive share
    // greyscale_300.
    return BorderStroke(
        1.dp,
        colorResource(
            when {
                properties is TipButtonState.Active -> R.color.greyscale_300
                properties is TipButtonState.Estimated -> R.color.positive_600
                properties is TipButtonState.Inactive -> R.color.greyscale_300
                properties is TipButtonState.Disabled -> R.color.transparent_color
                else -> R.color.transparent_color
            }
        )
    )
}

@Composable
private fun TipButtonTextColor(properties: TipButtonState): Color {
    // Uses the same colour as TipButtonImageColor for every state, so the label and icon always
    // match. Disabled makes both transparent.
    return when {
        properties is TipButtonState.Active -> colorResource(R.color.positive_700)
        properties is TipButtonState.Estimated -> colorResource(R.color.greyscale_950)
        properties is TipButtonState.Inactive -> colorResource(R.color.greyscale_600)
        properties is TipButtonState.Disabled -> colorResource(R.color.transparent_color)
        else -> colorResource(R.color.transparent_color)
    }
}

@Composable
private fun TipButtonImageColor(properties: TipButtonState): ColorFilter {
    val colorId: Int = when {
        properties is TipButtonState.Active -> R.color.positive_700
        properties is TipButtonState.Estimated -> R.color.greyscale_950
        properties is TipButtonState.Inactive -> R.color.greyscale_600
        properties is TipButtonState.Disabled -> R.color.transparent_color
        else -> R.color.transparent_color
    }
    val colorResStateColor = colorResource(colorId)
    return ColorFilter.tint(colorResStateColor)
}

@Composable
private fun TipButtonText(properties: TipButtonState): String {
    // The price string is shown as given, with no formatting. Every other state shows the boost
    // string resource.
    return when (properties) {
        is TipButtonState.Estimated -> properties.price
        else -> stringResource(R.string.boost)
    }
}

@Composable
private fun TipButtonColor(properties: TipButtonState): ButtonColors {
    // Active gets a transparent fill, so only its border and green content show. For Disabled, the
    // greyscale_300 fill is all that stays visible.
    @ColorRes val colorRes = when {
        properties is TipButtonState.Active -> R.color.transparent_color
        properties is TipButtonState.Estimated -> R.color.positive_600
        properties is TipButtonState.Inactive -> R.color.greyscale_100
        properties is TipButtonState.Disabled -> R.color.greyscale_300
        else -> R.color.transparent_color
    }
    // Passing the same colour as disabledContainerColor keeps Inactive and Disabled, which are
    // always disabled, on their own fill instead of Material's default disabled colour.
    return ButtonDefaults.buttonColors(
        containerColor = colorResource(colorRes),
        disabledContainerColor = colorResource(colorRes),
    )
}

// The button is clickable only while a tip can be added or edited.
private fun isPriced(properties: TipButtonState): Boolean =
    properties is TipButtonState.Active || properties is TipButtonState.Estimated

@Composable
private fun VerticalLine(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // A 1 dp wide Spacer with a background draws the line. fillMaxHeight gives it the height of
    // the button's content row.
    Spacer(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(color = color)
    )
}
