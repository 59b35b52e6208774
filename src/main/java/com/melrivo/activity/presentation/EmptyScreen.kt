/*
 * Draws a themed empty-state screen: a top spacer, a fixed illustration, a centred title and
 * description, and an optional action button, all stacked in one column. Colours, spacing and text
 * styles come from MelrivoTheme2, so the composable must run inside that theme. The button appears
 * only when the caller passes an onClick handler.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.activity.DrawableResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * A caller-supplied modifier replaces the default fillMaxSize, so the caller must add sizing
 * itself. verticalArrangement defaults to Top, which keeps the content directly under the top
 * spacer.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    title: String,
    description: String = "",
    buttonText: String = "",
    onClick: (() -> Unit)? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    // The background is chained after the caller's modifier, so any padding the caller adds falls
    // outside the painted area.
    Column(
        modifier = modifier
            .background(MelrivoTheme2.colors.background),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.top))
        // The empty contentDescription leaves the illustration without a spoken label for
        // accessibility services.
        Image(
            painter = painterResource(DrawableResources.ic_empty_state),
            contentDescription = "",
            modifier = Modifier.wrapContentSize()
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.regular))
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.regular),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.typography.title
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.regular))
        // This Text is composed even when description keeps its empty default, so it still takes
        // part in the layout.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.regular),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.typography.body
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.spacing.section))
        // When onClick is null, no button is drawn and buttonText is ignored. A handler passed
        // without buttonText gives a button with an empty label.
        if (onClick != null) {
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(containerColor = MelrivoTheme2.colors.buttonContainer)
            ) {
                Text(
                    text = buttonText,
                    style = MelrivoTheme2.typography.button,
                    color = MelrivoTheme2.colors.buttonContent,
                )
            }
        }
    }
}
