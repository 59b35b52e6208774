/*
 * Draws a formatted money string in which the amount part carries its own typography, colour and
 * decoration on top of the base currency style. styleForStatus picks the style keys from
 * transaction type, size and enabled state, and extractAmount selects the substring that
 * highlightSpan styles. Layout is forced left to right.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColors
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalMelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

@Composable
fun Currency(
    formattedAmount: String,
    transactionType: TransactionType,
    size: ListItemSize,
    modifier: Modifier = Modifier,
    amountOnly: Boolean = false,
    colors: ColorScheme = LocalColors.current,
    typography: MelrivoTypography = LocalMelrivoTypography.current,
    isEnabled: Boolean = true,
) {
    // styles is itself a key of the amount cache below, so a change in transactionType, size or
    // isEnabled also rebuilds the text.
    val styles =
        remember(transactionType, size, isEnabled) {
            styleForStatus(transactionType, size, isEnabled)
        }
    // formattedAmount, styles, amountOnly, colors and typography are keys. A change to any of them
    // rebuilds the cached text.
    val amount =
        remember(formattedAmount, styles, amountOnly, colors, typography) {
            // With amountOnly set, the shown text is just this substring, so all of it gets the
            // amount style. Otherwise only that part of formattedAmount does. In both cases the
            // substring must occur in the text.
            val amount = extractAmount(formattedAmount)
            (if (amountOnly) amount else formattedAmount).highlightSpan(
                span = amount,
                spanStyle =
                    typography.getStyle(styles.amountTypographyKey).toSpanStyle().copy(
                        color = colors.toColor(styles.amountColorKey),
                        textDecoration = styles.amountDecoration,
                    ),
            )
        }
    // Amounts are always laid out left to right, whatever the app's direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // color and style apply to the whole text, and the amount span's SpanStyle overrides
            // them inside its range.
            Text(
                text = amount,
                color = colors.toColor(styles.currencyColorKey),
                style = typography.getStyle(styles.currencyTypographyKey),
            )
        }
    }
}

// Applies [spanStyle] to the first occurrence of [span] in this string.
internal fun String.highlightSpan(
    span: String,
    spanStyle: SpanStyle,
): AnnotatedString {
    // The span must occur in this string. Otherwise indexOf returns -1, and substring(0, -1)
    // throws.
    val startIndex = indexOf(span)
    // For "-12.50 EUR" with span "12.50", start is 1 and end is 6, giving "-" plus the styled
    // "12.50" plus " EUR". An empty span gives 0 and 0, so nothing is styled.
    val endIndex = startIndex + span.length
    return buildAnnotatedString {
        append(substring(0, startIndex))
        // Only the first occurrence is styled, and a later repeat of the same text stays plain.
        withStyle(spanStyle) { append(span) }
        append(substring(endIndex))
    }
}
