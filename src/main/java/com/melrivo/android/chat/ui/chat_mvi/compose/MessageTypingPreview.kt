/*
 * Previews the dots typing animation with padding; since testTag comes before padding, the tagged
 * node that UI tests find includes the padded area.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.ui.chat_mvi.compose.components.DotsTypingAnimation

@Composable
internal fun MessageTypingPreview() {
    DotsTypingAnimation(
        Modifier.testTag("TypingAnimationId").padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
