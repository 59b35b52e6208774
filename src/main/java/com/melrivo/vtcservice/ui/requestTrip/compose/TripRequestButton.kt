/*
 * Renders a rounded trip-request button whose colors and clickability depend on the state in
 * TripRequestButtonProperties. Each composition maps the state to a background color, a text color
 * and an enable flag. The flag both disables the IconButton and guards the click lambda, so
 * onClick runs only in the ENABLED or READY_TO_SCHEDULE states. Test tags on the button and its
 * text are exposed as resource ids for UI tests.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.foundation.background
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TripRequestButton(
    modifier: Modifier = Modifier,
    properties: TripRequestButtonProperties,
    onClick: () -> Unit,
) {
    // The when is exhaustive, so adding a TripButtonState value requires a new Triple branch here.
    val (backgroundColor, textColor, enableClick) = with(properties) {
        when (state) {
            TripButtonState.DISABLED -> Triple(
                ColorRes.greyscale_100, ColorRes.greyscale_600, false
            )
            TripButtonState.ENABLED -> Triple(
                ColorRes.brand_600_p, ColorRes.greyscale_0, true
            )
            TripButtonState.READY_TO_SCHEDULE -> Triple(
                ColorRes.greyscale_1000, ColorRes.greyscale_0, true
            )
        }
    }

    // Clipping before the background makes the color fill only the 8dp rounded shape; with the
    // order reversed the painted corners would stay square.
    val buttonModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(colorResource(id = backgroundColor))
        .semantics { testTagsAsResourceId = true }
        .testTag("tripRequestButton")

    IconButton(onClick = {
        if (enableClick) onClick()
    }, modifier = buttonModifier, enabled = enableClick) {

        val titleModifier = Modifier.testTag("tripRequestButtonText")

        Text(
            text = stringResource(id = properties.titleResourceID),
            modifier = titleModifier,
            color = colorResource(id = textColor),
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodyLarge
        )
    }
}
