/*
 * Shows the amounts as a horizontally scrolling lazy row of chips, highlights the chip at
 * selectedIndex and reports taps as list indices. The caller owns the selection and must pass the
 * new index back for the highlight to move.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun SuggestedAmountRow(
    suggestedAmountList: List<String>,
    selectedIndex: Int,
    onAmountSelected: (Int) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(MelrivoTheme2.getSpacing().m)) {
        // An index outside the list, such as -1, leaves every chip unselected.
        itemsIndexed(suggestedAmountList) { index, amount ->
            val selected = index == selectedIndex
            SuggestedAmountChip(
                amount,
                selected,
                onClick = { onAmountSelected(index) },
            )
        }
    }
}
