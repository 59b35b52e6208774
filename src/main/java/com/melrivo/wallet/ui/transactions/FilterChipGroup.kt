/*
 * Draws a horizontally scrollable row of Material 3 filter chips, one per string in items, and
 * keeps the chosen position in remembered state. A chip counts as selected when its label equals
 * the label at the remembered index, and a click stores the new index and then reports it through
 * onIndexSelected. Icon and label colours switch between white and black with selection.
 */
package com.melrivo.wallet.ui.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.uicommon.R
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues

// a stateful composable
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterChipGroup(
    items: List<String>,
    selectedIndex: Int = 0,
    selectedIcon: ImageVector? = Icons.Filled.Done,
    unselectedIcon: ImageVector? = Icons.Filled.Build,
    onIndexSelected: (Int) -> Unit = {}
) {
    // The state is seeded from selectedIndex only on first composition, because remember has no
    // key; a later, different selectedIndex from the caller does not move the selection.
    val selectedIndexState = remember { mutableStateOf(selectedIndex) }
    Column(
        modifier = Modifier.padding(
            horizontal = ThemeValues.spacing.m
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only chips scrolled into view are composed, so an out-of-range index only throws once a
        // chip is composed. An empty items list composes no chips and never reads the index.
        LazyRow(userScrollEnabled = true) {
            items(items.size) { index ->
                val chipSelected = items[selectedIndexState.value] == items[index]
                FilterChip(
                    selected = chipSelected,
                    onClick = {
                        selectedIndexState.value = index
                        onIndexSelected.invoke(index)
                    },
                    label = {
                        Text(
                            text = items[index],
                            color = if (chipSelected) Color.White else Color.Black
                        )
                    },
                    leadingIcon =
                    if (chipSelected) {
                        {
                            // A null selectedIcon still passes a non-null lambda that simply draws
                            // nothing.
                            selectedIcon?.let {
                                Icon(
                                    imageVector = it,
                                    contentDescription = "Localized Description",
                                    modifier = Modifier.size(FilterChipDefaults.IconSize),
                                    tint = (if (chipSelected) Color.White
                                    else Color.Black)
                                )
                            }
                        }
                    } else {
                        {
                            // The same holds for a null unselectedIcon.
                            unselectedIcon?.let {
                                Icon(
                                    imageVector = it,
                                    contentDescription = "Localized description",
                                    modifier = Modifier.size(FilterChipDefaults.IconSize),
                                    tint = (if (chipSelected) Color.White
                                    else Color.Black)
                                )
                            }
                        }
                    },
                    modifier = Modifier.padding(end = 6.dp),
                    shape = RoundedCornerShape(16.dp),
                    // Colors for the chip in the disabled and selected states
                    colors = FilterChipDefaults.filterChipColors(
                        disabledContainerColor = Color.White,
                        disabledLabelColor = Color.Black,
                        selectedContainerColor = colorResource(id = R.color.brand_700),
                        selectedLabelColor = Color.White
                    )
                )
            }
        }
    }
}
