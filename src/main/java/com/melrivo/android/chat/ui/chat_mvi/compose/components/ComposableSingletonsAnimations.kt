/*
 * Holds two composable lambdas: lambda1 draws a padded dots typing animation, and lambda2 places
 * it inside a rounded gray Surface to form a typing-indicator bubble.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.ui.base.theme.GrayED

/**
 * The 12dp by 6dp padding sits inside the bubble and keeps the dots away from its rounded edges.
 */
internal val lambda1 = @Composable {
    DotsTypingAnimation(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

/**
 * Rounded 16dp GrayED bubble, 4dp clear of nearby content.
 */
internal val lambda2 = @Composable {
    Surface(
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(16.dp),
        color = GrayED,
        content = lambda1
    )
}
