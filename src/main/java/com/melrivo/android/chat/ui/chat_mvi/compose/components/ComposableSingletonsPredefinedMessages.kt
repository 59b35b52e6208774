/*
 * Defines a composable lambda that draws the send icon for a predefined message item, with a
 * content description for accessibility and a test tag for UI tests.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R

private val sendIconLambda = @Composable {
    // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of taking
    // the current content color.
    Icon(
        painter = painterResource(id = R.drawable.ic_send_msg),
        contentDescription = stringResource(R.string.content_desc_send_predefined_message),
        modifier = Modifier
            .padding(10.dp)
            .testTag("predefinedMessagesItemIconId"),
        tint= Color.Unspecified,
    )
}
