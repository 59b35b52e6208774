/*
 * Shows the amount-entry step as a modal bottom sheet holding a header, a divider, the amount
 * field block, a horizontal row of suggested amounts and a continue button at the bottom. The
 * screen keeps no state of its own. Every value arrives as a parameter and every user action goes
 * out through a callback parameter, so the caller owns parsing, validation and suggestion
 * selection. The continue button is usable only while both isContinueEnabled and isAmountSelected
 * are true.
 */
package com.melrivo.wallet.ui.inputamount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.R

/**
 * [InputAmountScreen] represents a UI that asks the user to enter the amount of service he needs
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputAmountScreen(
    onBackClick: () -> Unit,
    checkNumericValue: (inputString: String) -> Unit,
    onAmountTextChanged: (amount: String) -> Unit,
    amountText: String?,
    serviceName: String?,
    serviceCategory: String?,
    suggestions: List<AmountSuggestion>?,
    currencySymbol: String?,
    onSuggestionSelected: (AmountSuggestion) -> Unit,
    showAvailableMaxBalance: Boolean,
    isMaxEnabled: Boolean,
    isContinueEnabled: Boolean,
    maxAmount: Double,
    minAmount: Double,
    isTopUp: Boolean,
    isAmountSelected: Boolean,
    onContinueButtonClick: () -> Unit,
    paymentMethodName: String?,
    paymentMethodDefaultOperatorUrlPhoto: String?
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully with no half-height stop.
    // Dismissing it by swipe or by tapping outside runs onBackClick, the same callback the
    // header's back action uses.
    ModalBottomSheet(sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismissRequest = { onBackClick() }) {
        // The column fills 94% of the available height, so a strip above the sheet stays visible.
        Column(modifier = Modifier.fillMaxHeight(0.94f)) {
            InputAmountHeaderBar(stringResource(R.string.recharger), onBackClick)

            HorizontalDivider()

            // These arguments are positional, so their order must match the parameter order of
            // AmountOccasionTextFieldAndFund. A fixed 0.dp sits between currencySymbol and
            // showAvailableMaxBalance.
            AmountOccasionTextFieldAndFund(
                checkNumericValue,
                onAmountTextChanged,
                amountText,
                serviceName,
                serviceCategory,
                currencySymbol,
                0.dp,
                showAvailableMaxBalance,
                isMaxEnabled,
                maxAmount,
                minAmount,
                isTopUp,
                paymentMethodName,
                paymentMethodDefaultOperatorUrlPhoto
            )

            // A null suggestions list gives an empty row here instead of an error.
            Suggestions(
                suggestions = suggestions,
                onSuggestionSelected = onSuggestionSelected
            )

            // The weighted spacer takes all the leftover height, which pushes the button column to
            // the bottom of the sheet.
            Spacer(modifier = Modifier.weight(1f))

            Column(modifier = Modifier.padding(16.dp)) {

                // For example, if the amount is valid (isContinueEnabled is true) but
                // isAmountSelected is false, the button stays disabled and onContinueButtonClick
                // cannot fire.
                Button(
                    enabled = isContinueEnabled && isAmountSelected,
                    content = {
                        Text(
                            text = stringResource(R.string.continuer),
                            color = colorResource(R.color.just_white)
                        )
                    },
                    onClick = onContinueButtonClick
                )
            }
        }
    }
}

/**
 * Composable function [Suggestions] used to display a list of suggestion cards
 *
 * @param suggestions list of suggestion cards
 * @param onSuggestionSelected action that executed on click on suggested card
 */
@Composable
private fun Suggestions(
    suggestions: List<AmountSuggestion>?,
    onSuggestionSelected: (AmountSuggestion) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When suggestions is null no items are added, and the row is left empty.
        suggestions?.let { itemsList ->
            items(itemsList) {
                // Each card is drawn by Suggestion and gets the same shared onSuggestionSelected
                // callback.
                Suggestion(it, onSuggestionSelected)
            }
        }
    }
}
