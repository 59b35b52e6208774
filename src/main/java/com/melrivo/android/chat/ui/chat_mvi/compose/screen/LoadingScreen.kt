/*
 * Shows a circular progress indicator in the theme's primary colour, centred in a box whose size
 * comes from the caller's modifier. Test tags on the box and the indicator let UI tests find them.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // With the default Modifier the box wraps the indicator, so centring only shows when the
    // caller passes a size.
    Box(
        modifier = modifier
            .testTag(tag = "LoadingScreenContainerId"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .testTag(tag = "LoadingScreenProgressId"),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
