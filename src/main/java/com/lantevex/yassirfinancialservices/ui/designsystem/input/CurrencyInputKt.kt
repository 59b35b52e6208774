/*
 * Public currency field that looks up the currency symbol for the current locale and forwards
 * everything else to the internal CurrencyInput. Some parameters are renamed on the way: the
 * leading and trailing clicks become onClick and onAction, visualText becomes the annotated hint,
 * and the error text only sets a flag.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction

import com.lantevex.yassirfinancialservices.common.utils.locale.formatCurrencySymbol
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale

/**
 * Any non-blank errorText marks the field as errored, but the text itself is not passed on.
 * readOnly disables the field, so enabled true with readOnly true still passes enabled false.
 */
@Composable
fun CurrencyInput(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencyCode: String,
    formattedBalance: String,
    modifier: Modifier = Modifier,
    onLeadingClick: () -> Unit = {},
    errorText: String = "",
    visualText: AnnotatedString = AnnotatedString(""),
    onTrailingClick: () -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    imeAction: ImeAction = ImeAction.Default
) {
    // The named argument currencySymbol selects the internal field; calling with this
    // function's own parameters would recurse into itself.
    com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency.CurrencyInput(
        value = value,
        onValueChange = onValueChange,
        regionCode = regionCode,
        // Get currency symbol from the current locale at UI layer
        currencySymbol = currentLocale().formatCurrencySymbol(currencyCode),
        formattedBalance = formattedBalance,
        modifier = modifier,
        onClick = onLeadingClick,
        isError = errorText.isNotBlank(),
        annotatedHint = visualText,
        onAction = onTrailingClick,
        enabled = enabled && !readOnly,
        imeAction = imeAction
    )
}
