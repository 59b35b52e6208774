/*
 * Draws a full-screen error state centred vertically: an error illustration, a fixed heading from
 * string resources, the caller's error message and a retry button. Pressing the button calls
 * onClickRetry directly. The screen holds no state of its own, so whatever retry does must change
 * what the caller shows. Colours, spacing and text styles come from MelrivoTheme2.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.activity.DrawableResources
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * errorMsg is shown exactly as passed, under the heading. A custom modifier replaces the default
 * fillMaxSize.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    errorMsg: String,
    onClickRetry: () -> Unit
) {
    // Arrangement.Center splits the leftover height evenly above and below the content, unlike the
    // top-anchored EmptyScreen layout.
    Column(
        modifier = modifier.background(MelrivoTheme2.colors.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableResources.ic_error),
            contentDescription = "",
            modifier = Modifier.wrapContentSize()
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.regular))
        // The heading is read from the current Context during composition, so it follows the
        // device locale. It sets no textAlign, unlike the message below it.
        Text(
            text = LocalContext.current.getString(StringResources.activity_error_msg),
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.regular),
            style = MelrivoTheme2.typography.title
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.regular))
        Text(
            text = errorMsg,
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.regular),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.typography.body
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.section))
        // Adds a thin 1.dp outline in the theme border colour around the elevated button.
        ElevatedButton(
            onClick = onClickRetry,
            border = BorderStroke(
                width = 1.dp, color = MelrivoTheme2.colors.border
            )
        ) {
            // The label uses the theme background colour as its text colour, so its contrast
            // depends on the button's default container colour.
            Text(
                text = LocalContext.current.getString(
                    StringResources.retry
                ),
                style = MelrivoTheme2.typography.button,
                color = MelrivoTheme2.colors.background,
            )
        }
    }
}
