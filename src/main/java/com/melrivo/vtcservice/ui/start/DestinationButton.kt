/*
 * Renders an outlined destination button with fixed colors from ColorRes and a 1dp border. Its
 * inner layout comes from the shared lambda in DestinationButtonSingletons.
 */
package com.melrivo.vtcservice.ui.start

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes

/**
 * Takes only a click callback, so the text, icons and layout are the same at every call site.
 */
@Composable
fun DestinationButton(
    onClick: () -> Unit
) {
    // The click is wrapped in a new lambda rather than passed directly. The test tag lets UI tests
    // find the button. Horizontal content padding is narrowed to 10dp on each side, while vertical
    // spacing comes from the Row inside the content.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag("destination_button"),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(ColorRes.greyscale_0),
            contentColor = colorResource(ColorRes.brand_900),
            disabledContainerColor = colorResource(ColorRes.greyscale_50),
            disabledContentColor = colorResource(ColorRes.tint_600)
        ),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(ColorRes.greyscale_300)
        ),
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp),
        content = DestinationButtonSingletons.outlinedButtonContent
    )
}
