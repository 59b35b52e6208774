/*
 * Renders the chat message input: a text field that keeps the draft text, the send-icon tint and a
 * typing flag in remembered state, and a trailing send icon that passes the draft to
 * onMessageSent. Each keystroke drives onTypingChanged through coroutines started on a
 * composition-bound scope, and focus changes are forwarded through onFocusChanged. The preview
 * functions wrap each composable in the app theme.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.getTextFieldColors
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.sendIconFocused
import com.melrivo.android.chat.ui.base.theme.sendIconUnfocused
import com.melrivo.android.chat.ui.base.theme.textMsgBlack
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Clicks go straight to onSendClick with no check here, so the caller must decide whether the
 * input may be sent.
 */
@Composable
fun TrailingIconSend(sendIconTint: Color, onSendClick: () -> Unit){
    IconButton(onClick = { onSendClick() }) {
        Icon(
            painter = painterResource(id = R.drawable.ic_send),
            contentDescription = stringResource(R.string.send_message_icon),
            tint = sendIconTint,
        )
    }
}


@Preview(showBackground = true)
@Composable
fun TrailingIconSendPrev(){
    MelrivoChatTheme {
        TrailingIconSend(sendIconTint = sendIconUnfocused, onSendClick = {})
    }
}

@Composable
fun UserInput(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onMessageSent: (String) -> Unit,
    onFocusChanged: (Boolean)-> Unit,
    onTypingChanged: (Boolean) -> Unit
) {
    // Typing timers run in this scope, so they are cancelled when the input leaves composition.
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    var text by remember { mutableStateOf("") }
    var tintSendIcon by remember { mutableStateOf(sendIconUnfocused) }
    // Set on the first keystroke of a burst so that onTypingChanged(true) is reported once per
    // burst rather than on every character.
    var isTyping by remember { mutableStateOf(false) }
    // The caller's modifier is chained after these and after the focus listener, so it adds to
    // them rather than replacing them.
    val containerModifier = Modifier
        .testTag("UserInputContainerId")
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 8.dp)
        .focusRequester(focusRequester)

    // The tint follows blankness, so a draft of only spaces keeps the unfocused tint, and the same
    // check blocks sending it. Clearing the field to empty reports no typing change.
    TextField(
        value = text,
        enabled = enabled,
        onValueChange = {
            text = it
            tintSendIcon = if (text.isNotBlank()) sendIconFocused else sendIconUnfocused
            if (it.isNotEmpty() ){
                // The first keystroke of a burst cancels every pending timer before reporting
                // true. Later keystrokes only add timers: keys at 0 s and 1 s start timers ending
                // at 2 s and 3 s, so false is reported at 2 s, the flag is cleared, and false is
                // reported again at 3 s unless a new keystroke cancels that timer first.
                if(!isTyping){
                    scope.coroutineContext.cancelChildren()
                    isTyping = true
                    onTypingChanged(true)
                }
                // Reports that typing stopped two seconds later
                scope.launch {
                    delay(2000L)
                    onTypingChanged(false)
                    isTyping = false
                }
            }
        },
        modifier = containerModifier.onFocusChanged { focusState ->
            onFocusChanged(focusState.isFocused)
        }.then(modifier),
        placeholder = {
            Text(text = "Write a message...")
        },
        colors = getTextFieldColors(),
        textStyle = textMsgBlack,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.None
        ),
        keyboardActions = KeyboardActions.Default,
        maxLines = 5,
        trailingIcon = {
            if(enabled) TrailingIconSend(sendIconTint = tintSendIcon) {
                // The send icon appears only while enabled. A non-blank draft is sent with its
                // whitespace intact, then the text and tint are reset here directly, which
                // bypasses onValueChange and so starts no typing timer.
                if (text.isNotBlank()){
                    onMessageSent(text)
                    text = ""
                    tintSendIcon = sendIconUnfocused
                }
            }
        },
        shape = RoundedCornerShape(8.dp)
    )

}

/**
 * Previews the enabled input with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun UserInputPrev(){
    MelrivoChatTheme {
        UserInput(enabled = true, onMessageSent = {}, onFocusChanged = {}, onTypingChanged = {})
    }
}
