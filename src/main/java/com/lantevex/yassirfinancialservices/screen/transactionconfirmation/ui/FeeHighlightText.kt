/*
 * Renders a footer line from a string resource with the fee-inclusive amount put into it, and
 * draws that amount in bold. FeeHighlightText formats the text, buildHighlightedAnnotatedString
 * splits it around the amount, and the result is shown in the theme's alternative neutral colour.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun FeeHighlightText(
    modifier: Modifier = Modifier,
    amountWithFee: String
) {
    val fullText = buildHighlightedAnnotatedString(
        text = stringResource(
            StringResourceIds.top_up_status_success_footer,
            amountWithFee
        ),
        highlight = amountWithFee,
        spanStyle = SpanStyle(
            fontWeight = FontWeight.Bold
        )
    )

    Text(
        modifier = modifier,
        text = fullText,
        color = MelrivoTheme2.getColors().labelNeutralAlternative,
        style = MelrivoTheme2.getTypography().bodyLargeRegular
    )
}

/**
 * Applies [spanStyle] to the first occurrence of [highlight] inside [text].
 */
fun buildHighlightedAnnotatedString(
    text: String,
    highlight: String,
    spanStyle: SpanStyle
): AnnotatedString {

    // The highlight must occur in the text: on a miss indexOf gives -1 and substring(0, -1)
    // throws, while an empty highlight gives 0, so nothing is styled. For example, "Total 105 DA"
    // with "105 DA" gives 6: "Total " stays plain, "105 DA" is bold and the suffix from 12 is
    // empty.
    val startIndex = text.indexOf(highlight)

    return buildAnnotatedString {

        append(text.substring(0, startIndex))

        withStyle(spanStyle) {
            append(highlight)
        }

        append(text.substring(startIndex + highlight.length))
    }
}
