/*
 * Draws the store details category header: a menu button followed by a row of category tabs. The
 * public composable watches the view model's categories and header visibility, and builds the row
 * only when both allow it. Tabs are made from the category list, and the highlighted tab follows
 * the view model's scroll index. Tapping a tab, or choosing a category in the menu's bottom sheet,
 * calls scrollToCategory with that category's position in the list. Choosing from the sheet also
 * logs an analytics event and hides the sheet before the scroll.
 */
package com.melrivo.express_store_details.ui.store_details.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabIndicator
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.Tabs
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomSheet
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.domain.models.CategoryWithProductsModel
import com.melrivo.express_store_details.ui.store_details.StoreDetailsViewModel
import com.melrivo.express_store_details.ui.store_details.menu.StoreDetailsCategoryBottomSheet
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch
import unnamed.addNextItem
import unnamed.clickableSingle

@Composable
fun StoreDetailsCategoryHeader(
    model: StoreDetailsViewModel,
    modifier: Modifier,
    scrollToCategory: (Int) -> Unit
) {
    val categories by model.categories.observeAsState()
    // The initial value true treats the header as visible before the LiveData has emitted, so only
    // an explicit false hides it.
    val isCategoryHeaderVisible by model.isCategoryHeaderVisible.observeAsState(true)
    // Categories are only shown once loaded and while the header is visible
    val categoriesList by remember {
        // Both delegated states are read inside this block, so the derived value updates whenever
        // either one changes, even though remember has no keys.
        derivedStateOf {
            val resource = categories
            if (isCategoryHeaderVisible && resource is Resource.Success<*>) {
                // Success data is cast to the category list, and a null payload also gives null,
                // so nothing is drawn.
                resource.data as List<CategoryWithProductsModel>?
            } else {
                null
            }
        }
    }
    // Null covers loading, error, a hidden header or missing data, and in each of these cases no
    // row is composed at all.
    categoriesList ?. let {
        StoreDetailsCategoryHeader(model, modifier, scrollToCategory, it)
    }
}

@Composable
private fun StoreDetailsCategoryHeader(
    model: StoreDetailsViewModel,
    modifier: Modifier,
    scrollToCategory: (Int) -> Unit,
    categories: List<CategoryWithProductsModel>
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row has a 16dp leading gap, then 8dp between the button and the tabs, then 8dp after
        // the tabs.
        Spacer(Modifier.width(16.dp))

        MenuButton(model, scrollToCategory)

        Spacer(Modifier.width(8.dp))

        CategoriesRow(model, categories, scrollToCategory)

        Spacer(Modifier.width(8.dp))
    }
}

@Composable
private fun RowScope.CategoriesRow(
    model: StoreDetailsViewModel,
    categories: List<CategoryWithProductsModel>,
    scrollToCategory: (Int) -> Unit
) {
    // The highlighted tab is driven by the view model's scroll index rather than by the last tap,
    // so scrolling the list moves the highlight.
    val categoryHeaderIndex by model.scrollIndex

    // The promo label is resolved here because remember's lambda cannot call composable functions
    // such as stringResource.
    val promo = stringResource(StoreDetailsStrings.store_details_promo)
    val tabs = remember {
        // Each tab captures its own list index, so tapping the third category calls
        // scrollToCategory(2), and a category with an empty name is labelled with the promo text.
        categories.mapIndexed { index, category ->
            with(category) {
                TabElement(
                    isEnabled = true,
                    text = if (name.isEmpty()) promo else name,
                    isBadgePresent = false,
                    onClick = { scrollToCategory(index) }
                )
            }
        }
    }
    // With no categories no Tabs are composed, and the menu button stands alone.
    if (tabs.isNotEmpty()) {
        MelrivoTheme {
            // weight(1f) lets the tabs fill whatever width the button and spacers leave.
            Tabs(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MelrivoTheme2.spacing.spacing2),
                selectedIndex = categoryHeaderIndex,
                tabsList = tabs,
                type = TabIndicator.Default(true),
                colors = MelrivoTheme2.colors,
            )
        }
    }
}

@Composable
private fun MenuButton(
    model: StoreDetailsViewModel,
    scrollToCategory: (Int) -> Unit
) {
    val analyticsInteractor = LocalExpressAnalytics.current
    // Store details are null until loaded, and the sheet's title comes from them.
    val store by model.storeDetails.observeAsState()
    val scope = rememberCoroutineScope()
    val modalBottomSheetState = LocalScaffoldBottomSheet.current
    val bottomSheetContent = LocalScaffoldBottomSheetContent.current
    Image(
        painter = painterResource(DrawableResources.ic_menu),
        colorFilter = ColorFilter.tint(ExpressTheme.colors.iconPrimary),
        contentDescription = null,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ExpressTheme.colors.fillTertiary.copy(alpha = 0.08f))
            .padding(4.dp)
            .size(24.dp)
            .background(ExpressTheme.colors.surfacePrimary)
            .clickableSingle {
                // Taps are ignored while no store details have arrived.
                store ?.let { storeDetails ->
                    bottomSheetContent.addNextItem {
                        CommonBottomSheet(
                            title = storeDetails.name,
                            content = {
                                StoreDetailsCategoryBottomSheet(
                                    model,

                                    onApply = { index ->
                                        trackAnalyticEvent(analyticsInteractor, AnalyticsEvent.SCREEN_RESTAURANT_CATEGORY_SEARCH)
                                        scope.launch {
                                            // hide suspends, so it runs in the remembered scope,
                                            // and the scroll starts only after the sheet has
                                            // finished hiding.
                                            modalBottomSheetState.hide()
                                            scrollToCategory(index)
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
    )
}
