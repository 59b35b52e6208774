/*
 * Shared text pieces for screens, all styled from MelrivoTheme2 values read during composition: a
 * tappable header row with an icon and a title, padded titles and subtitles whose style, color and
 * alignment can be overridden, an annotated string that bolds and underlines one substring, and an
 * underlined tappable text. The two tappable pieces attach clicks through a composed modifier that
 * remembers its own interaction source and shows no indication.
 */
package com.example.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
fun ScreenTitle(title: String, onClick: () -> Unit, icon: Int) {
    // Padding comes before fillMaxWidth and clickable, so the tap area is the full-width row
    // inside the padding, and a tap on the icon or the title triggers onClick.
    Row(modifier = Modifier
        .wrapContentHeight(align = Alignment.Top)
        .padding(vertical = MelrivoTheme2.spacing.medium, horizontal = MelrivoTheme2.spacing.medium)
        .fillMaxWidth()
        .run {
            // Clickable without ripple indication
            then(composed {
                // Because remember runs inside composed, each place this modifier is used keeps
                // one interaction source across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            })
        }, verticalAlignment = Alignment.Top) {
        // The icon is a drawable resource id, and the content description stays the same whatever
        // icon is passed.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "IconBackArrow",
            modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.medium)
        )
        // The row aligns its children to the top, but this text is centered vertically against the
        // icon.
        Text(
            text = title,
            color = MelrivoTheme2.colors.textPrimary,
            style = MelrivoTheme2.typography.titleMedium,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * The caller's modifier is applied first, so this padding of large on the sides and bottom and
 * medium on top sits inside whatever the caller set.
 */
@Composable
fun SubTitle(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MelrivoTheme2.typography.titleMedium,
    color: Color = MelrivoTheme2.colors.textSecondary,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        text = text,
        color = color,
        style = style,
        textAlign = textAlign,
        modifier = modifier.padding(
            start = MelrivoTheme2.spacing.large,
            end = MelrivoTheme2.spacing.large,
            top = MelrivoTheme2.spacing.medium,
            bottom = MelrivoTheme2.spacing.large,
        ),
    )
}

/**
 * Only medium top padding is added, after the caller's modifier.
 */
@Composable
fun Title(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = MelrivoTheme2.typography.titleLarge,
    color: Color = MelrivoTheme2.colors.textPrimary,
) {
    Text(
        text = text,
        color = color,
        style = style,
        textAlign = textAlign,
        modifier = modifier.padding(
            top = MelrivoTheme2.spacing.medium,

            ),
    )
}

/**
 * Marked composable because the span style reads MelrivoTheme2.
 */
@Composable
fun UnderLinedString(fullText: String, underlinedPart: String) = buildAnnotatedString {
    val startIndex: Int
    val endIndex: Int
    // Only the first occurrence is styled; an empty underlinedPart matches at 0 and gives an empty
    // span.
    if (fullText.contains(underlinedPart)) {
        startIndex = fullText.indexOf(underlinedPart)
        endIndex = startIndex + underlinedPart.length
    } else if (fullText.contains(underlinedPart.lowercase())) {
        // Fall back to a lowercase match of the underlined part
        startIndex = fullText.indexOf(underlinedPart.lowercase())
        // Example: fullText "Read the terms" with underlinedPart "Terms" fails the exact match,
        // finds "terms" at 9 and styles 9 until 14.
        endIndex = startIndex + underlinedPart.length
    } else {
        // With no match the span is empty, so the text shows unstyled.
        startIndex = 0
        endIndex = 0
    }

    // The text is appended first because the style indices refer to positions in it.
    append(fullText)
    addStyle(
        style = SpanStyle(
            color = MelrivoTheme2.colors.textPrimary,
            fontSize = MelrivoTheme2.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        ), start = startIndex, end = endIndex
    )
}



@Composable
fun UnderLinedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MelrivoTheme2.typography.bodyMedium,
    color: Color = MelrivoTheme2.colors.textPrimary,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit
) {
    // The whole text is underlined, and fillMaxWidth makes the tap area span the full width even
    // when the text is short, excluding the vertical padding.
    Text(
        text = text,
        color = color,
        style = style,
        textDecoration = TextDecoration.Underline,
        textAlign = textAlign,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme2.spacing.small)
            .run {
                // Clickable without ripple indication
                then(composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                })
            }
    )
}
