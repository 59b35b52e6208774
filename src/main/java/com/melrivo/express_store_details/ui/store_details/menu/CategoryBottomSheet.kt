/*
 * Renders a bottom sheet that lists a store's categories and reports which one the user taps. The
 * public composable reads the store id, the service id, the category resource and the scroll index
 * from the view model, and logs a restaurant menu view analytics event. It draws the list only
 * once the category resource is a Success. The private overload lays the categories out in a lazy
 * column, marks the row whose index equals the scroll index with a tinted check icon, and passes
 * the tapped row's index to onApply.
 */
package com.melrivo.express_store_details.ui.store_details.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.fitContentLayout
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_details.R
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import unnamed.clickableSingle

/**
 * The title takes all spare width through weight, so the check icon, shown only when the row is
 * selected, sits at the right edge.
 */
@Composable
private fun CategoryBottomSheetItem(title: String, isSelected: Boolean, onClick: () -> Unit) {
    Row(
            modifier = Modifier.clickableSingle(onClick = { onClick() }).padding(vertical = 14.dp)
            .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )
        if (isSelected) {
            Image(
                painter = painterResource(id = com.melrivo.uicommon.R.drawable.ic_checkbox_circle),
                modifier = Modifier.fitContentLayout(),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = ExpressTheme.colors.primary)
            )
        }
    }
}

@Composable
fun StoreDetailsCategoryBottomSheet(model: StoreDetailsViewModel, onApply: (Int) -> Unit) {
    // storeId is read through a delegated state, so a new value from storeIdFlow recomposes this
    // function.
    val storeId by model.storeIdFlow.collectAsState()
    val serviceId = model.serviceId
    trackAnalyticViewEvent(
            event = AnalyticsEvent.SCREEN_RESTAURANT_MENU_VIEW,
            params = {
                toNonNullMap("Melrivo_StoreId" to storeId, "Melrivo_ServiceId" to serviceId)
            }
    )
    val categoryList by model.categories.observeAsState()
    // The value is copied into a local val so the smart cast to Resource.Success works, since a
    // delegated property can't be smart-cast. A null value or any other resource state draws
    // nothing.
    val resource = categoryList
    if (resource is Resource.Success) {
        // scrollIndex is passed as the State object, so each row reads its current value when it
        // is composed.
        StoreDetailsCategoryBottomSheet(
            categories = resource.data,
            selectedIndex = model.scrollIndex,
            onApply = onApply
        )
    }
}

@Composable
private fun StoreDetailsCategoryBottomSheet(
    categories: List<CategoryWithProductsModel>,
    selectedIndex: State<Int>,
    onApply: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    LazyColumn(
            modifier = Modifier.padding(16.dp),
            state = listState
    ) {
        // The category with id "promo" shows a localized string instead of its own name.
        itemsIndexed(categories) { index, category ->
            val title = if (category.id == "promo") {
                stringResource(id = R.string.store_details_promo)
            } else {
                category.name
            }
            CategoryBottomSheetItem(
                    title = title,
                    isSelected = selectedIndex.value == index,
                    onClick = { onApply(index) }
            )
            // A divider follows every row except the last; with 3 categories, rows 0 and 1 each
            // get one.
            if (index < categories.size - 1) {
                Divider(
                        color = ExpressTheme.colors.divider,
                        thickness = 1.dp
                )
            }
        }
    }
}
