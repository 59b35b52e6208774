/*
 * Renders a sort chooser for a bottom sheet, with one radio row per sort option followed by Apply
 * and Reset buttons. Tapping a row writes that option's value into the view model through
 * setQuery. The sheet then re-reads the chosen value from model.query, so the checked radio
 * follows the model's state rather than local state. Apply passes the value currently held in that
 * state to onApply, while Reset only calls onReset.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedButtonOutlined
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreStrings

/**
 * The options map is rebuilt from string resources on each composition. Because titles are the
 * keys, two options with the same title would leave only the later one. mapOf keeps insertion
 * order, so the rows appear in the order the options are written.
 */
@Composable
fun SortBottomSheet(
    model: FiltersViewModel,
    onApply: (String) -> Unit,
    onReset: () -> Unit,
) {
    // Displayed title mapped to the sort value sent on apply
    val sortOptions = mapOf(
        stringResource(ExpressStoreExploreStrings.sort_by_alphabetical) to stringResource(
            ExpressStoreExploreStrings.sort_by_alphabetical_value
        ),
        stringResource(ExpressStoreExploreStrings.sort_by_rating) to stringResource(
            ExpressStoreExploreStrings.sort_by_rating_value
        ),
        stringResource(ExpressStoreExploreStrings.sort_by_delivery_time) to stringResource(
            ExpressStoreExploreStrings.sort_by_delivery_time_value
        ),
        stringResource(ExpressStoreExploreStrings.sort_by_distance) to stringResource(
            ExpressStoreExploreStrings.sort_by_distance_value
        )

    )

    // collectAsState without an initial value requires query to be a StateFlow, and each change to
    // it recomposes this sheet so the matching row is re-checked.
    val selectedSortValue by model.query.collectAsState()
    Column(
        Modifier
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // selectableGroup marks the radio rows as one selection group for accessibility services.
        Column(
            Modifier
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .selectableGroup(),
            horizontalAlignment = Alignment.Start
        ) {

            sortOptions.forEach { sortOption ->
                val title = sortOption.key
                val sortValue = sortOption.value
                // A row is checked only when its value equals the model's value exactly. If the
                // query holds a value that is not in the map, no row is checked.
                SortItem(title, selectedSortValue == sortValue, onSelected = {
                    model.setQuery(sortValue)
                })

                // Dividers go only between rows, so four options give three dividers. The check
                // compares values, not positions, so any option whose value equals the last
                // option's value also gets no divider.
                if (sortValue != sortOptions.values.last()) {
                    Divider(
                        modifier = Modifier.padding(
                            start = 24.dp, end = 38.dp
                        ),
                        color = ExpressTheme.colors.divider,
                        thickness = 1.dp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))

        // Because selectedSortValue is a delegated property, the click lambda reads the model's
        // current query at click time rather than a value captured at composition.
        RoundedButtonOutlined(
            text = stringResource(ExpressStoreExploreStrings.filter_sort_bottom_sheet_apply_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            cornerRadius = 999.dp,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.primary,
                disabledBackgroundColor = ExpressTheme.colors.divider
            ),
            textStyle = ExpressTheme.typography.button,
            textColor = ExpressTheme.colors.onPrimary,
            onClick = { onApply(selectedSortValue) },
        )


        Spacer(modifier = Modifier.height(8.dp))

        // Reset does not touch the model's query here, so any clearing of the selection is left to
        // onReset.
        RoundedButtonOutlined(
            text = stringResource(ExpressStoreExploreStrings.filter_sort_bottom_sheet_reset_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 10.dp),
            cornerRadius = 999.dp,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.onPrimary
            ),
            textStyle = ExpressTheme.typography.button,
            textColor = ExpressTheme.colors.primary,
            onClick = { onReset() },
            border = BorderStroke(1.dp, ExpressTheme.colors.border),
        )

    }
}

/**
 * Draws one option as a fixed 328dp-wide row. The Row itself has no click handler, so only the
 * radio button calls onSelected.
 */
@Composable
fun SortItem(title: String, selected: Boolean, onSelected: () -> Unit) {
    // A 48dp height with 12dp padding on every side leaves 24dp of height for the title and radio.
    Row(
        modifier = Modifier
            .width(328.dp)
            .height(48.dp)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = title,
            textAlign = TextAlign.Start,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )
        // The weighted spacer takes all the width left after the title, pushing the radio to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        RadioButton(
            selected = selected,
            onClick = { onSelected() },
            modifier = Modifier
                .size(16.dp)
                .padding(4.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = ExpressTheme.colors.primary,
                unselectedColor = ExpressTheme.colors.border
            ),
        )
    }
}
