/*
 * Holds a shared composable lambda with a RowScope receiver that can fill the content slot of a
 * row-based button. It renders the localized refresh label on an error screen.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.melrivo.android.chat.R

/**
 * The label takes its colour from onPrimary so it contrasts with a primary-coloured button.
 * TextDirection.Content picks the direction from the string itself, so right-to-left translations
 * lay out correctly.
 */
val errorScreenButtonContent: @Composable RowScope.() -> Unit = {
    // Button Text
    Text(
        text = stringResource(id = R.string.refresh),
        modifier = Modifier
            .padding(bottom = 4.dp)
            .testTag("ErrorScreenTryAgainButtonTextId"),
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.onPrimary,
            textDirection = TextDirection.Content
        )
    )
}
