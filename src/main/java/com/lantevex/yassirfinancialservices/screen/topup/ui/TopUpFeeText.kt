/*
 * Formats the localized fee hint with the amount inserted, then bolds the amount within the
 * result.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

/**
 * Builds a rich-text paragraph highlighting the fee value.
 */
@Composable
@ReadOnlyComposable
fun buildFeeText(amount: String): AnnotatedString = buildAnnotatedString {
    val template = stringResource(R.string.top_up_hint_fee, amount)
    // indexOf returns the first match, so the bold span begins at the amount's first occurrence in
    // the formatted text.
    val index = template.indexOf(amount)
    val length = amount.length
    append(template)
    // The end bound is exclusive. For example, an amount of "50 DZD" found at index 10 is bolded
    // over characters 10 to 16.
    addStyle(style = SpanStyle(fontWeight = FontWeight.Bold), start = index, end = index + length)
}
