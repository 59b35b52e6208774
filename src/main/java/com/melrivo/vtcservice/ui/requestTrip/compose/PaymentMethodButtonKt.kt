/*
 * Renders a compact outlined button showing a payment method's icon and label, driven entirely by
 * a PaymentMethodButtonState. The main composable derives a loading flag from the EmptyState case.
 * It passes that flag and the caller's isEnabled to small private helpers that choose the border,
 * container colors, icon tint and text color. While loading, the button has a fixed width, a grey
 * fill and no visible border, and it cannot be clicked. The label and icon are resolved from the
 * state's name and icon fields by when-expressions.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodIcon
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodName

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentMethodButton(
    properties: PaymentMethodButtonState,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // EmptyState carries neither a name nor an icon, so it is shown as a loading placeholder
    // rather than a real method.
    val isLoading = properties is PaymentMethodButtonState.EmptyState

    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .height(32.dp)
            .let { if (isLoading) it.width(100.dp) else it }
            .semantics { testTagsAsResourceId = true }
            .testTag("paymentMethodButton"),
        enabled = isButtonEnabled(isEnabled, isLoading),
        border = PaymentMethodButtonBorder(isLoading),
        colors = PaymentMethodButtonColors(isLoading),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
    ) {
        // The tint depends on isEnabled alone, not on loading; for EmptyState the model is the
        // Unit value returned by resolveIcon.
        AsyncImage(
            model = resolveIcon(properties),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .testTag("paymentMethodIcon"),
            colorFilter = PaymentMethodButtonImgColor(isEnabled),
        )
        Text(
            text = PaymentMethodButtonText(properties),
            modifier = Modifier
                .padding(start = 4.dp)
                .testTag("paymentMethodText"),
            color = PaymentMethodButtonTextColor(isEnabled),
            style = MelrivoTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun PaymentMethodButtonBorder(isLoading: Boolean): BorderStroke {
    // The stroke stays 1dp wide in both cases; during loading only its color becomes transparent,
    // so the layout does not shift.
    return BorderStroke(
        width = 1.dp,
        color = colorResource(
            id = if (isLoading) ColorRes.transparent_color else ColorRes.greyscale_300
        )
    )
}

@Composable
private fun PaymentMethodButtonColors(isLoading: Boolean): ButtonColors {
    // The fill is the inverse of the border: grey while loading and transparent once a method is
    // shown.
    return ButtonDefaults.outlinedButtonColors(
        containerColor = colorResource(
            id = if (isLoading) ColorRes.greyscale_300 else ColorRes.transparent_color
        ),
        disabledContainerColor = colorResource(id = ColorRes.greyscale_100),
    )
}

@Composable
private fun PaymentMethodButtonImgColor(isEnabled: Boolean): ColorFilter? {
    // Returning null leaves the image's own colors untouched; only a disabled button is tinted
    // greyscale_600.
    return if (!isEnabled) {
        ColorFilter.tint(colorResource(ColorRes.greyscale_600))
    } else {
        null
    }
}

@Composable
private fun PaymentMethodButtonText(state: PaymentMethodButtonState): String {
    // A null name, as in EmptyState, falls to else and gives an empty label.
    return when (val name = state.name) {
        is PaymentMethodName.ResourceString -> stringResource(id = name.resId)
        is PaymentMethodName.CustomName -> name.name
        else -> ""
    }
}

@Composable
private fun PaymentMethodButtonTextColor(isEnabled: Boolean): Color {
    return colorResource(
        id = if (isEnabled) ColorRes.brand_900 else ColorRes.greyscale_600
    )
}

private fun resolveIcon(properties: PaymentMethodButtonState): Any {
    // Coil accepts either a URL string or a drawable id as its model; a null icon falls to the
    // empty block, which yields Unit.
    return when (val icon = properties.icon) {
        is PaymentMethodIcon.IconUrl -> icon.url
        is PaymentMethodIcon.LocalDrawable -> icon.resId
        else -> {}
    }
}

/**
 * For example, isEnabled true with EmptyState gives true && false, which is false, so the
 * placeholder never takes clicks.
 */
private fun isButtonEnabled(
    isEnabled: Boolean,
    isLoading: Boolean,
): Boolean = isEnabled && !isLoading
