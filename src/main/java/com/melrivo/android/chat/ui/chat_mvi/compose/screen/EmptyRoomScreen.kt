/*
 * Draws the placeholder shown when a chat room has no messages: an illustration, a bold title and
 * a lighter description, stacked and centred horizontally. A preview renders it on a landscape
 * automotive device profile inside the app theme. The caller's modifier controls size and padding,
 * and test tags mark the container and both texts so UI tests can find them.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.textMediumGray
import com.melrivo.android.chat.ui.base.theme.textMediumGrayBold

@Composable
fun EmptyRoomScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the tag is chained onto it, so any padding or size
    // passed in is kept. The column adds no spacing between its children, so the three items sit
    // directly one under another.
    Column(
        modifier = modifier.testTag("EmptyScreenContainerId"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // image view
        Image(
            painter = painterResource(R.drawable.ic_empty_chat),
            contentDescription = "Empty Chat image"
        )

        // Title
        Text(
            text = stringResource(R.string.no_message_yet),
            modifier = Modifier.testTag("EmptyScreenTitleId"),
            style = textMediumGrayBold,
            textAlign = TextAlign.Center
        )

        // Description
        Text(
            text = stringResource(R.string.no_message_description),
            modifier = Modifier.testTag("EmptyScreenSubtitleId"),
            style = textMediumGray,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The device spec previews the layout at 1024p landscape with the system bars shown.
 */
@Preview(device = "id:automotive_1024p_landscape", showSystemUi = true)
@Composable
fun EmptyRoomScreenPrevie() {
    MelrivoChatTheme {
        // Horizontal padding of 16 dp keeps the centred text off the screen edges in the preview.
        EmptyRoomScreen(Modifier.padding(horizontal = 16.dp))
    }
}
