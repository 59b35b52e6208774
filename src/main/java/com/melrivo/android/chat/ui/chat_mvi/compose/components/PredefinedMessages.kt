/*
 * Shows a vertical list of predefined chat messages as tappable bubbles, each with its own
 * selection state. PreDefinedMessagesList reads each message's isSelected flag and passes it to
 * PreDefinedMessageItem, which colours the bubble and shows a circular send surface beside it only
 * while selected. Neither composable holds selection state: taps are only reported through the two
 * callbacks, so the caller must supply an updated list for the highlight to move.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.textMsgBlack

/**
 * Draws one message bubble plus an animated send surface in a row; the card tap and the
 * send-surface tap report the same message through separate callbacks.
 */
@Composable
fun PreDefinedMessageItem(
    preDefinedMessage: PreDefineMessage,
    isSelected: Boolean,
    onMessageClicked: (PreDefineMessage) -> Unit,
    onSendMessageClicked: (PreDefineMessage) -> Unit,
) {
    // When selected, the container and border share the primary colour, so the border blends in.
    // Unselected bubbles are white with a gray outline.
    val containerColor =  if (isSelected) MaterialTheme.colorScheme.primary else Color.White
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else Color.Gray
    Row (
        modifier = Modifier.padding(end = 4.dp)
            .testTag("predefinedMessageItemContainerId"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The corner order is top-start, top-end, bottom-end, bottom-start, so only the bottom-end
        // corner is sharp (2dp).
        Card(
            shape = RoundedCornerShape(16.dp, 16.dp, 2.dp, 16.dp),
            border = BorderStroke(0.2.dp, borderColor),
            modifier = Modifier.padding(end = 4.dp)
                .testTag("predefinedMessagesItemCardId"),
            onClick = { onMessageClicked(preDefinedMessage) },
            colors = CardDefaults.cardColors(containerColor)
        ) {
            Text(
                text = stringResource(id = preDefinedMessage.msgRes),
                style = textMsgBlack,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                            .testTag("predefinedMessagesItemTextId"),
            )
        }
        // Send button, shown only for the selected message
        AnimatedVisibility(visible = isSelected) {
            // AnimatedVisibility animates this surface in and out as isSelected flips, so a send
            // tap is only possible on the selected message.
            Surface(
                onClick = { onSendMessageClicked(preDefinedMessage) },
                modifier = Modifier.wrapContentSize(),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.secondary,
            ) {

            }
        }
    }
}

@Composable
fun PreDefinedMessagesList(
    modifier: Modifier = Modifier,
    preDefineMessages: List<PreDefineMessage>,
    onMessageClicked: (PreDefineMessage) -> Unit,
    onSendMessageClicked: (PreDefineMessage) -> Unit,
) {
    // End alignment pushes each row to the trailing edge, so bubbles of different widths line up
    // on the right.
    LazyColumn(
        modifier = modifier.testTag("predefinedMessagesLazyColumnId"),
        horizontalAlignment = Alignment.End
    ) {
        // No key is given, so items are identified by their position in the list.
        items(preDefineMessages) {
            PreDefinedMessageItem(
                preDefinedMessage = it,
                isSelected = it.isSelected,
                onMessageClicked = onMessageClicked,
                onSendMessageClicked = onSendMessageClicked,
            )
        }
    }
}

@Preview(showSystemUi = true, apiLevel = 32)
@Composable
fun StringListPreview() {
    // The middle entry is selected so the preview renders both the highlighted and plain styles.
    PreDefinedMessagesList(
        preDefineMessages = listOf(
            PreDefineMessage(R.string.I_arrived, false),
            PreDefineMessage(R.string.back_online, true),
            PreDefineMessage(R.string.dial_up, false),
        ),
        onMessageClicked = {},
        onSendMessageClicked = {},
    )
}
