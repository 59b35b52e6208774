/*
 * Lays out a fixed, stateless message with a drag bar, an illustration, a title, a description and
 * one full-width confirm button, stacked in a single column and centered horizontally. The screen
 * holds no state of its own. The button click is handed straight to the caller through
 * onDismissButtonClicked, so closing or navigating away is entirely up to the caller.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.foundation.Image
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.DragBar

@Composable
internal fun BookingNotAllowedMessageScreen(onDismissButtonClicked: () -> Unit) {
    // Width fills the parent while height wraps the children. The top padding (10dp) is smaller
    // than the sides and bottom (16dp), which keeps the drag bar near the top edge.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column already centers every child, so the explicit align repeats that; the 6dp
        // padding adds space on all sides of the bar.
        DragBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(6.dp),
        )
        // The 50dp padding applies on every side, adding 100dp to both the width and height the
        // image takes around the drawable's own size; the content description is a fixed,
        // non-localized string.
        Image(
            painter = painterResource(DrawableIds.ic_booking_not_allowed_info),
            contentDescription = "booking-not-allowed-message-image",
            modifier = Modifier.padding(50.dp),
        )
        // Test tags on the title, description and button let UI tests find these nodes, so
        // renaming a tag breaks those lookups.
        Text(
            text = stringResource(StringResources.someone_else_service_unavailable_title),
            modifier = Modifier.testTag("booking_not_allowed_title_text"),
            color = colorResource(ColorRes.primary_900),
            style = MelrivoTheme.typography.titleStyle,
        )
        // The column only centers each child as a block, so TextAlign.Center is what centers the
        // individual lines if the description wraps.
        Text(
            text = stringResource(StringResources.someone_else_service_unavailable_description),
            modifier = Modifier
                .padding(top = 8.dp)
                .testTag("booking_not_allowed_message_text"),
            color = colorResource(ColorRes.greyscale_800),
            textAlign = TextAlign.Center,
            style = MelrivoTheme.typography.bodyStyle,
        )
        // The label comes from the platform's android.R.string.ok, so the system, not the app,
        // supplies its translation.
        Button(
            onClick = { onDismissButtonClicked() },
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(48.dp)
                .testTag("booking_not_allowed_button"),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(ColorRes.primary_600)),
            content = {
                Text(text = stringResource(android.R.string.ok))
            },
        )
    }
}
