/*
 * Renders a rounded tip choice button whose colors and border follow the option's selected flag
 * and whose label depends on the kind of option. A click hands the same option back to the caller.
 * Labels are drawn through a private helper so that they share typography and a test tag.
 */
package com.melrivo.vtcservice.ui.common.compose.tipping

import androidx.compose.foundation.BorderStroke
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.ui.common.model.TipOption

@Composable
fun TipAmountOptionItem(
    modifier: Modifier,
    properties: TipOption,
    onClick: (TipOption) -> Unit,
) {
    // The 75 dp minimum width stops short labels from producing narrow buttons, and the test tag
    // lets UI tests find each option.
    TextButton(
        onClick = { onClick(properties) },
        modifier = modifier
            .defaultMinSize(minWidth = 75.dp)
            .testTag("tipAmountOptionItem"),
        shape = RoundedCornerShape(32.dp),
        colors = if (properties.isSelected) {
            // A selected option gets a filled positive container with dark content.
            ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.positive_600),
                contentColor = colorResource(R.color.greyscale_950),
            )
        } else {
            // An unselected option keeps the default container and overrides only the content
            // color.
            ButtonDefaults.buttonColors(
                contentColor = colorResource(R.color.greyscale_800),
            )
        },
        border = BorderStroke(
            1.dp,
            if (properties.isSelected) colorResource(R.color.positive_600) else colorResource(R.color.tint_300),
        ),
    ) {
        // No-tip shows its string resource label, while fixed amounts show the formatted amount, a
        // space and the currency's localized text. Any other TipOption subtype leaves the button
        // without a label.
        when (properties) {
            is TipOption.NoTip ->
                TippingOptionsItem(stringResource(properties.label))

            is TipOption.FixedAmount ->
                TippingOptionsItem(
                    properties.amount.format() + " " + properties.currency.localizedString,
                )

            else -> {}
        }
    }
}

/**
 * Wraps each option label in button typography with a shared test tag.
 */
@Composable
private fun TippingOptionsItem(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .testTag("tippingOptionsItemText"),
        style = MelrivoTheme.typography.buttonText,
    )
}
