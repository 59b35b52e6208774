/*
 * Defines one style set per amount look, read by resolveStyle. Each small entry uses small body
 * typography and each medium entry large body typography. Every currency key is regular weight, so
 * the sets differ only in the number's weight, color and decoration.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import androidx.compose.ui.text.style.TextDecoration
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

internal object CurrencyStyles {
    /**
     * Semibold number in the neutral label color; also used for Refund and Unknown.
     */
    val DefaultStyle = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallSemiBold,
            amountColorKey = ColorToken.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeSemiBold,
            amountColorKey = ColorToken.LabelNeutralDefault
        )
    )

    /**
     * Regular-weight number in the neutral color, so expenses differ from Default only by weight.
     */
    val ExpenseStyle = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = ColorToken.LabelNeutralDefault
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = ColorToken.LabelNeutralDefault
        )
    )

    /**
     * Semibold number in the positive label color, the only set that uses it.
     */
    val IncomingStyle = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallSemiBold,
            amountColorKey = ColorToken.LabelPositive
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeSemiBold,
            amountColorKey = ColorToken.LabelPositive
        )
    )

    /**
     * Regular-weight number in the placeholder label color instead of the neutral one.
     */
    val PendingStyle = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = ColorToken.LabelNeutralPlaceholder
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = ColorToken.LabelNeutralPlaceholder
        )
    )

    /**
     * Regular neutral number struck through; the line covers only the number, not the currency
     * text, because the decoration is applied in the span style.
     */
    val CancelledStyle = CurrencyStyleSetBySize(
        small = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodySmallRegular,
            amountTypographyKey = TypographyKey.BodySmallRegular,
            amountColorKey = ColorToken.LabelNeutralDefault,
            amountDecoration = TextDecoration.LineThrough
        ),
        medium = CurrencyStyle(
            currencyTypographyKey = TypographyKey.BodyLargeRegular,
            amountTypographyKey = TypographyKey.BodyLargeRegular,
            amountColorKey = ColorToken.LabelNeutralDefault,
            amountDecoration = TextDecoration.LineThrough
        )
    )
}
