/*
 * Builds an outage alert panel: a card with only its top corners rounded, holding a short bar, an
 * error image, a title, a message and a full-width close button, all centred horizontally.
 * OutageAlertScreen is the only public entry point, and each private composable draws one piece
 * with fixed sizes, resource colours, strings and theme typography. The caller's onCLick is passed
 * down to the close button and is the panel's only way to report back, so showing and hiding the
 * panel are left to the caller.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.R

@Composable
internal fun OutageAlertScreen(
    modifier: Modifier = Modifier,
    onCLick: () -> Unit
) {
    // The caller's modifier goes on the Card rather than the inner Column, so any size or
    // placement the caller sets applies to the whole rounded shape.
    Card(
        modifier = modifier, shape = RoundedCornerShape(
            topStart = 14.dp, topEnd = 14.dp, bottomEnd = 0.dp, bottomStart = 0.dp
        )
    ) {
        // The background comes before the padding, so the colour also fills the padded margin. The
        // test tag lets UI tests find the panel by "Outage_message".
        Column(
            modifier = Modifier
                .background(colorResource(R.color.greyscale_0))
                .padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("Outage_message"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopLine()
            ErrorIcon()
            TitleText()
            DescriptionText()
            CloseButton {
                onCLick()
            }
        }
    }
}

@Composable
private fun ErrorIcon() {
    // The padding comes after the size, so the 24.dp top inset is taken from inside the 160.dp
    // box. This leaves 160.dp by 136.dp for the image to scale into.
    Image(
        painter = painterResource(id = R.drawable.ic_outage_error),
        modifier = Modifier
            .size(160.dp)
            .padding(top = 24.dp),
        contentDescription = "OutageErrorIcon",
    )
}

@Composable
private fun TopLine() {
    // The clip comes before the background, so the 4.dp by 72.dp fill is drawn as a pill.
    // Reversing the order would paint an unclipped rectangle.
    Box(
        modifier = Modifier
            .height(4.dp)
            .width(72.dp)
            .clip(CircleShape)
            .background(colorResource(R.color.greyscale_100))
    )
}

@Composable
private fun TitleText() {
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(R.string.error_handling_title),
        style = MelrivoTheme.typography.title(),
        color = colorResource(R.color.brand_900)
    )
}

@Composable
private fun DescriptionText() {
    Text(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        text = stringResource(R.string.error_handling_message),
        style = MelrivoTheme.typography.body(),
        color = colorResource(R.color.greyscale_800)
    )
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .padding(top = 16.dp)
            .height(48.dp)
            .fillMaxWidth(), shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.brand_600_p)),
        onClick = { onClick() }
    ) {
        Text(
            text = stringResource(R.string.error_handling_button),
            style = MelrivoTheme.typography.buttonLabelBig(),
            color = colorResource(R.color.greyscale_0)
        )
    }
}
