/*
 * Builds the minimum and maximum amount error messages as annotated strings, with the amount shown
 * in bold. Each function formats its string resource with the amount, finds where the amount
 * appears in the result and bolds that span.
 */
package com.lantevex.yassirfinancialservices.ui.components.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
@ReadOnlyComposable
fun maxAmountMessage(amount: String) =
	buildAnnotatedString {
		val source = stringResource(StringResourceIds.error_max_amount_is, amount)

		// Only the first occurrence is bolded. For example, amount "500" found at index 12 gives a
		// bold span from 12 to 15.
		val startIndex = source.indexOf(amount)

		val endIndex = startIndex + amount.length
		append(source)
		addStyle(
			SpanStyle(
				fontWeight = FontWeight.Bold
			), startIndex, endIndex
		)
	}

@Composable
@ReadOnlyComposable
fun minAmountMessage(amount: String) =
	buildAnnotatedString {
		val source = stringResource(StringResourceIds.error_min_amount_is, amount)

		val startIndex = source.indexOf(amount)

		val endIndex = startIndex + amount.length
		append(source)
		addStyle(
			SpanStyle(
				fontWeight = FontWeight.Bold
			), startIndex, endIndex
		)
	}
