/*
 * Renders a formatted amount as one text in which the first number is styled apart from the rest,
 * such as a currency code. CurrencyAmount looks up a CurrencyStyle from the transaction type and
 * size, builds an AnnotatedString with highlightSubstring, and draws it left-to-right. The whole
 * text gets the currency typography and the neutral color, while the number span overrides
 * typography, color and decoration.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColors
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

/**
 * Palette and typography default to the composition locals, so a caller can pass its own to
 * restyle a single amount without providing new locals.
 */
@Composable
fun CurrencyAmount(
    formattedAmount: String,
    transactionType: ListItemAmount,
    size: ListItemSize,
    modifier: Modifier = Modifier,
    showNumberOnly: Boolean = false,
    palette: ColorPalette = LocalColors.current,
    typography: TypographyStyles = LocalTypography.current,
) {

    // Resolved again only when transaction type or size changes; the result is also a key of the
    // remember below, so a new style rebuilds the text.
    val style =
        remember(transactionType, size) { transactionType.resolveStyle(size) }


    // Also keyed on palette and typography, so a theme change rebuilds the spans. Example: "1
    // 250,50 USD" gives "1 250,50" in amount style and " USD" in currency style; with
    // showNumberOnly only "1 250,50" is shown.
    val finalDisplay =
        remember(formattedAmount, style, showNumberOnly, palette, typography) {


            val displayAmount = if (showNumberOnly) {
                formattedAmount.extractAmountNumber()
            } else {
                formattedAmount
            }


            // Taken from the full input in both branches, so it always occurs in displayAmount;
            // when the input has no number it is empty and no part of the text gets the span
            // style.
            val amountNumber = formattedAmount.extractAmountNumber()
            val spanStyle =
                TextStyleResolver.run { typography.resolve(style.amountTypographyKey) }.toSpanStyle()
                    .copy(
                        color = palette.resolve(style.amountColorKey),
                        textDecoration = style.amountDecoration
                    )

            displayAmount.highlightSubstring(amountNumber.toString(), spanStyle)
        }

    // Amounts are always laid out left-to-right, whatever the app's locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(
                text = finalDisplay,
                color = palette.labelNeutralDefault,
                style = TextStyleResolver.run { typography.resolve(style.currencyTypographyKey) },
            )
        }
    }
}

/**
 * Splits the text around the first occurrence of substring and wraps that part in style. An empty
 * substring is found at index 0, so the text stays plain; callers must pass a substring that
 * occurs in the text, because -1 from indexOf makes substring throw.
 */
fun String.highlightSubstring(substring: String, style: SpanStyle): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    val start = this.indexOf(substring)
    annotatedString.append(this.substring(0, start))
    annotatedString.withStyle(style) { append(substring) }
    annotatedString.append(this.substring(start + substring.length))
    return annotatedString.toAnnotatedString()
}
