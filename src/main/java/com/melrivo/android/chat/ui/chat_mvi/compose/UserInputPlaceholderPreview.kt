/*
 * Shows the input placeholder text from a string resource in the textMsgPlaceHolder style, tagged
 * so UI tests can locate the node by its test tag.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.textMsgPlaceHolder

@Composable
internal fun UserInputPlaceholderPreview() {
    Text(
        text = stringResource(R.string.user_input_placeholder),
        modifier = Modifier.testTag("UserInputPlaceholderId"),
        style = textMsgPlaceHolder,
    )
}
