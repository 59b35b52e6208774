/*
 * Builds the header for a store category screen: a search row with a back button, stacked above a
 * horizontally scrolling row of category tabs. CategoryDetailsNavigationBar passes the tab list,
 * selected index and page callback straight down to CategoriesHeader. SearchBarHeader instead
 * reads the store and service id from StoreCategoryDetailsViewModel itself. Tapping a tab only
 * reports its index, and the highlight follows whatever index the caller writes back into the
 * State.
 */
package com.melrivo.express_store_details.ui.category_details.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.R
import com.melrivo.express_store_details.domain.models.CategoryModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel
import com.melrivo.express_store_details.ui.category_details.StoreCategoryDetailsViewModel
import com.melrivo.express_store_details.ui.common.ScrollableCategoryRow
import unnamed.bottomShadowSimple
import unnamed.clickableSingle
import unnamed.clickableUnbounded

/**
 * Draws one tab per category, coloured and underlined by position, and gives the scroll row the
 * same selected index so both stay in step.
 */
@Composable
private fun CategoriesHeader(
    categories: State<List<CategoryModel>>,
    selectedCategory: State<Int>,
    selectPage: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bottomShadowSimple(alpha = 0.08f, radius = 4.dp)
            .padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once and used by both the scroll row and every tab, so the scroll target and the
        // highlighted tab always match; an index outside the list highlights no tab.
        val selectedIndex = selectedCategory.value
        ScrollableCategoryRow(
            selectedIndex = selectedIndex,
            modifier = Modifier.weight(1f)
        ) {
            // pageIndex is the list position, so tapping the third tab calls selectPage(2), and
            // that tab turns primary only once selectedCategory becomes 2; an empty list draws no
            // tabs.
            categories.value.forEachIndexed { pageIndex, category ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .height(IntrinsicSize.Max),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = category.name,
                        modifier = Modifier.clickableUnbounded {
                            selectPage(pageIndex)
                        },
                        color = if (pageIndex == selectedIndex) ExpressTheme.colors.primary else ExpressTheme.colors.textSecondary,
                        style = ExpressTheme.typography.titleSmall
                    )
                    // The 2 dp underline fills the column's width, which is set by the tab text,
                    // so it spans exactly under the selected name.
                    if (pageIndex == selectedIndex) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                                .background(ExpressTheme.colors.accent)
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun CategoryDetailsNavigationBar(
    openInStoreSearch: (String, String) -> Unit,
    navigateBack: () -> Unit,
    topPadding: Dp,
    selectedCategory: State<Int>,
    categoriesHolder: State<List<CategoryModel>>,
    selectPage: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding, so the background colour also fills the topPadding area
        // above the search row.
        Box(
            modifier = Modifier
                .background(ExpressTheme.colors.background)
                .padding(top = topPadding),
            contentAlignment = Alignment.TopStart
        ) {
            SearchBarHeader(
                openInStoreSearch,
                navigateBack
            )
        }

        // zIndex 1 lets this box draw over siblings in the Column that keep the default zIndex of
        // 0.
        Box(
            modifier = Modifier
                .background(ExpressTheme.colors.background)
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            CategoriesHeader(
                categoriesHolder,
                selectedCategory,
                selectPage
            )
        }
    }
}

@Composable
private fun SearchBarHeader(
    openInStoreSearch: (String, String) -> Unit,
    navigateBack: () -> Unit,
) {
    // Resolved from the nearest ViewModelStoreOwner, so it is the same instance that other callers
    // under that owner get.
    val viewModel = hiltViewModel<StoreCategoryDetailsViewModel>()
    // Despite its name this holds the store, and it stays null until the view model's store flow
    // emits one.
    val selectedCategory: StoreDetailsModel? by viewModel.store.collectAsState()
    val serviceId = viewModel.serviceId
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        CircleButton(
            Modifier.padding(start = 16.dp),
            com.melrivo.uicommon.R.drawable.ic_arrow_left_line
        ) {
            navigateBack()
        }
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The field is only shown here; the Spacer below matches its size and takes the taps
            // instead.
            SearchTextField(stringResource(R.string.store_explorer_searchBar_inactive))

            // Overlay over the search field that opens the in-store search when tapped
            Spacer(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .clickableSingle {
                        // A tap before the store loads does nothing, and a null serviceId is sent
                        // as an empty string.
                        selectedCategory?.let {
                            openInStoreSearch(it.id, serviceId.orEmpty())
                        }
                    }
            )
        }
    }
}
