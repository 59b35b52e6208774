/*
 * Shows a horizontally scrolling row of rounded outlined buttons, one for each service type of a
 * service item, with the selected type drawn filled. ServiceTypes builds the row from
 * serviceItemUI.serviceTypes and passes each entry to ServiceTypeButton. A click first starts a
 * scroll animation on the shared LazyListState, then reports the service type id and the service
 * id to onServiceTypeClick.
 */
package com.melrivo.vtcservice.ui.chooseService.compose

import androidx.compose.foundation.BorderStroke
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.ui.chooseService.ServiceItemUI
import com.melrivo.vtcservice.ui.chooseService.ServiceTypeItemUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The isSelected flag sets all three colors: a brand_600_p border and fill with just_white text
 * when selected, otherwise a greyscale_300 border, a just_white fill and brand_900 text.
 */
@Composable
private fun ServiceTypeButton(
    item: ServiceTypeItemUI,
    serviceId: String,
    onServiceTypeClick: (String, String) -> Unit,
    onClick: () -> Unit,
) {
    // onClick runs before onServiceTypeClick, so the scroll starts before the caller hears of the
    // choice. The callback gets its arguments in the order (serviceTypeId, serviceId).
    OutlinedButton(
        modifier = Modifier.defaultMinSize(minHeight = 32.dp),
        onClick = {
            onClick.invoke()
            onServiceTypeClick(item.serviceTypeId, serviceId)
        },
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(
            width = 2.dp,
            color = colorResource(if (item.isSelected) ColorRes.brand_600_p else ColorRes.greyscale_300),
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(if (item.isSelected) ColorRes.brand_600_p else ColorRes.just_white),
        ),
    ) {
        Text(
            text = item.serviceTypeName,
            style = MelrivoTheme.typography.labelLarge,
            color = colorResource(if (item.isSelected) ColorRes.just_white else ColorRes.brand_900),
        )
    }
}

/**
 * The caller supplies state, so it can read or drive the row's scroll position. coroutineScope
 * defaults to a scope remembered for this composition.
 */
@Composable
fun ServiceTypes(
    serviceItemUI: ServiceItemUI,
    onServiceTypeClick: (String, String) -> Unit,
    state: LazyListState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    LazyRow(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The index from itemsIndexed is the position used for scrolling. An empty serviceTypes
        // list gives an empty row.
        itemsIndexed(serviceItemUI.serviceTypes) { index, item ->
            ServiceTypeButton(
                item,
                serviceId = serviceItemUI.serviceId,
                onServiceTypeClick,
                onClick = {
                    // Scroll the clicked service type into view
                    coroutineScope.launch {
                        // The -100 pixel offset places the clicked item 100 px in from the row's
                        // start rather than flush against it, so the button before it stays partly
                        // visible.
                        state.animateScrollToItem(index, -100)
                    }
                },
            )
        }
    }
}
