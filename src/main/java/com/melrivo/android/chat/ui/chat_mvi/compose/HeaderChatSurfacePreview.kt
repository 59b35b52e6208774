/*
 * Wraps the header preview in a full-width Material Surface, which supplies the background and
 * content color behind it.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun HeaderChatSurfacePreview() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        HeaderChatPreview()
    }
}
