/*
 * Draws the header's call icon from a drawable resource, tinted with the theme's onSurface color,
 * with a localized content description that accessibility services read aloud.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melrivo.android.chat.R

@Composable
internal fun HeaderChatCallIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_top_bar_call),
        contentDescription = stringResource(id = R.string.chat_header_call_content_description_icon),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
