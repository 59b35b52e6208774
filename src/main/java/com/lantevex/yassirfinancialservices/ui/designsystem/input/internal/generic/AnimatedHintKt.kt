/*
 * Shows a caption-styled hint in a row and animates it in or out depending on whether either
 * string has visible characters. The annotated string is preferred over the plain one. The hint
 * area takes taps without a ripple, announces itself as a button, and forwards taps to the
 * optional callback.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun RowScope.AnimatedHint(
    text: String,
    annotatedText: AnnotatedString,
    onClick: (() -> Unit)?,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Keyed on annotatedText, so the blank check reruns only when that string changes.
    // AnnotatedString is a CharSequence, so isNotBlank inspects its characters.
    val useAnnotated = remember(annotatedText) { annotatedText.isNotBlank() }
    // Example: an empty annotatedText and a text of "  " give false, so the hint animates out.
    val hasText = remember(annotatedText, text) { useAnnotated || text.isNotBlank() }
    val interactionSource = remember { MutableInteractionSource() }

    // The click handler sits on the visibility wrapper, while the caller's modifier goes to the
    // Text inside. With a null onClick, a tap does nothing.
    AnimatedVisibility(
        visible = hasText,
        modifier =
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Button,
                onClick = { onClick?.invoke() },
            ),
    ) {

        // When both strings are non-blank, only the annotated one is drawn.
        if (useAnnotated) {
            Text(
                text = annotatedText,
                modifier = modifier,
                color = color,
                style = MelrivoTheme2.getTypography().captionLargeRegular,
            )
        } else {
            Text(
                text = text,
                modifier = modifier,
                color = color,
                style = MelrivoTheme2.getTypography().captionLargeRegular,
            )
        }
    }
}
