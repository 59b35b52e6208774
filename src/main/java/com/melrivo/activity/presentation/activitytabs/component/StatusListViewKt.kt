/*
 * Shows a horizontally scrolling row of status chips built from a list of ServiceStatus items and
 * tracks which one is highlighted. The selected index is remembered only inside this composable; a
 * tap reports the item's status to the caller and then moves the highlight to that chip.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melrivo.activity.data.model.ServiceStatus
import com.melrivo.activity.data.model.getLocalizedString
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
fun StatusListView(list: List<ServiceStatus>, onSelect: (String) -> Unit){
    // Create a mutable state to track the selected status index
    val selectedIndex = remember { mutableStateOf(0) }
    // Index 0 is shown as selected before any tap, and onSelect is not called for it.
    LazyRow(
        modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.horizontalPadding),
    ){

        // A missing localized name gives an empty label, and a null status is reported as an empty
        // string.
        itemsIndexed(list) { index, item ->
            val localizedStatusName=item.serviceStatusLocaliseName?.getLocalizedString()?: ""
            // The selected index is not reset when the list changes, so a shorter list may leave
            // no chip highlighted.
            val isSelected = index == selectedIndex.value

            StatusItemView(statusName = localizedStatusName,  isSelected = isSelected,
                onSelect ={
                    onSelect(item.status?:"")
                    selectedIndex.value = index
                }

               )
        }
    }

}
