/*
 * Draws a full-width cancel button, 48 dp tall, with a 1 dp border in the negative_600 colour and
 * a label taken from a string resource; the caller supplies the click action.
 */
package com.melrivo.triphistory.ui.tripHistory
import com.melrivo.triphistory.ui.theme.titleMd

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.R

@Composable
fun CancelButton(
    onClick: () -> Unit
) {
    // The border is rebuilt on each recomposition because colorResource is a composable call and
    // can only be read inside composition.
    val cancelButtonBorder = BorderStroke(
        width = 1.dp,
        color = colorResource(ColorRes.negative_600)
    )
    // Only the border is customised here, so the background and content colours come from the
    // Material 3 Button defaults.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        border = cancelButtonBorder,
    ) {
        Text(
            text = stringResource(id = R.string.default_trip_cancel_button),
            style = MelrivoTheme2.typography.titleMd
        )
    }
}
