/*
 * Draws a bottom sheet for picking kitchens from a loaded list. The first KitchenBottomSheet
 * watches model.results and, once loading succeeds, passes the list to the second overload. The
 * second overload copies the kitchens in filter.list into model.selectedFilters. It then shows one
 * KitchenBottomSheetItem row per kitchen, and each tap adds or removes that kitchen in both lists.
 * The Show results button calls onApply directly, and Reset empties filter.list first and then
 * calls onApply.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.RoundedButtonOutlined
import unnamed.clickableSingle
import com.melrivo.express_common.ui.common.fitContentLayout
import unnamed.HandleResource
import unnamed.observeAsStateNotNull
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.Kitchen

@Composable
fun KitchenBottomSheet(
    model: FiltersViewModel,
    filter: FilterGroup,
    onApply: () -> Unit
) {
    // The state starts as Resource.Loading, so the sheet shows nothing until results resolve. The
    // two empty lambdas draw nothing. Only onSuccess draws content, and it turns a null payload
    // into an empty list, so a null result shows the buttons with no rows.
    val items = model.results.observeAsStateNotNull(Resource.Loading())
    items.HandleResource(
        {},
        {},
        onSuccess = { kitchenFilter ->
            KitchenBottomSheet(model, filter, kitchenFilter.orEmpty(), onApply)
        }
    )
}

@Composable
fun KitchenBottomSheet(
    model: FiltersViewModel,
    filter: FilterGroup,
    kitchenFilters: List<Kitchen>,
    onApply: () -> Unit
) {
    // Seed the shared selection with the kitchens already chosen in the filter
    val selectedFilters = remember { model.selectedFilters.apply { clear() }.apply { addAll(filter.list) } }
    // Remembering the list state keeps the scroll position across recompositions, such as those
    // caused by toggling a row.
    val state = rememberLazyListState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list only the height the button column below does not use, so a
        // long kitchen list scrolls instead of pushing the buttons off the sheet.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = state,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            reverseLayout = false,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is checked with contains, so a row shows as ticked when an equal Kitchen
            // is already in the seeded selection.
            itemsIndexed(kitchenFilters) { index, item ->
                val isSelected = selectedFilters.contains(item)
                KitchenBottomSheetItem(item.name, isSelected) {
                    // Each toggle writes to both the shared selection and filter.list, so the
                    // two lists stay in step and Apply needs no copy step. The branch follows
                    // isSelected as read when this item was composed.
                    if (isSelected) {
                        selectedFilters.remove(item)
                        filter.list.remove(item)
                    } else {
                        selectedFilters.add(item)
                        filter.list.add(item)
                    }
                }

                // Dividers go only between rows, so three kitchens get two dividers. A single
                // kitchen gets none.
                if (index != kitchenFilters.lastIndex)
                    Divider(color = ExpressTheme.colors.divider, thickness = 1.dp)
            }
        }
        // This column is outside the LazyColumn, so both buttons stay fixed under the list while
        // it scrolls.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val buttonTextStyle = ExpressTheme.typography.button
            // Show results just forwards onApply, because toggles have already written the choices
            // into filter.list.
            RoundedButtonOutlined(
                text = stringResource(ExpressStoreExploreStrings.filter_sheet_showResults_text),
                modifier = Modifier.fillMaxWidth(),
                cornerRadius = 100.dp,
                buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = ExpressTheme.colors.primary,
                    disabledBackgroundColor = ExpressTheme.colors.divider
                ),
                textStyle = buttonTextStyle,
                textColor = ExpressTheme.colors.onPrimary,
                onClick = onApply
            )
            // Reset clears only filter.list and then calls onApply, so the caller receives the
            // group with no kitchens chosen.
            RoundedButtonOutlined(
                text = stringResource(ExpressStoreExploreStrings.filter_sort_bottom_sheet_reset_btn),
                modifier = Modifier.fillMaxWidth(),
                cornerRadius = 100.dp,
                textStyle = buttonTextStyle,
                buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = ExpressTheme.colors.onPrimary
                ),
                textColor = ExpressTheme.colors.primary,
                border = BorderStroke(1.dp, ExpressTheme.colors.border),
                onClick = {
                    filter.list.clear()
                    onApply()
                }
            )
        }
    }
}

@Composable
fun KitchenBottomSheetItem(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the tap target. The row uses IntrinsicSize.Min, so its height matches the
    // minimum intrinsic height of its tallest child, whether that is the text line or the icon.
    Row(
        modifier = Modifier.clickableSingle(onClick = onClick)
            .padding(top = 16.dp, bottom = 16.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val textColor = ExpressTheme.colors.textPrimary
        val textStyle = ExpressTheme.typography.body
        // weight(1f) lets the title fill the width the icon leaves free. A long title stays on one
        // line and ends in an ellipsis, so every row keeps the same height.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        // The icon and its tint both follow isSelected. A selected row gets ic_checkbox tinted
        // with the accent colour, and any other row gets ic_checkbox_off tinted with the border
        // colour.
        val icon =
            if (isSelected) ExpressStoreExploreDrawables.ic_checkbox else ExpressStoreExploreDrawables.ic_checkbox_off
        val iconColor = if (isSelected) ExpressTheme.colors.accent else ExpressTheme.colors.border
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title text.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fitContentLayout(),
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}
