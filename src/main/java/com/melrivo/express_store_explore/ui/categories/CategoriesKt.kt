/*
 * Draws the home screen's horizontal row of service categories and sends category taps to the view
 * models. HomeCategories gets a CategoriesViewModel from Hilt and passes it, with the caller's
 * HomeViewModel, to Categories. Categories chooses loading, error, empty or row content from the
 * categories resource. CategoryRow lays out one CategoryItem per category. Each CategoryItem reads
 * the shared selectedCategory LiveData to pick its CategoryStatus and click behaviour, and
 * CategoryButton draws it. Selecting a category in the view model changes that LiveData, which
 * restyles every item and can add an extra item to the row.
 */
package com.melrivo.express_store_explore.ui.categories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalExpressLocale
import unnamed.clickableSingle
import com.melrivo.express_common.ui.common.modifier.grayscale
import unnamed.observeAsStateNotNull
import unnamed.HandleResource
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.utils.toNonNullMap
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.ui.home.HomeViewModel

@Composable
private fun Categories(
    homeViewModel: HomeViewModel,
    categoriesViewModel: CategoriesViewModel
) {
    // Loading is the initial value, so the first frame shows loading content before the LiveData
    // emits.
    val categoriesState = categoriesViewModel.categories.observeAsStateNotNull(initial = Resource.Loading())
    Spacer(modifier = Modifier.height(8.dp))
    // A successful but null or empty list shows the same empty content as a failure, so the row is
    // never laid out with zero items.
    categoriesState.HandleResource(
        loading = CategoryComposables.previewContent,
        error = CategoryComposables.errorContent,
        failure = CategoryComposables.emptyContent,
        onSuccess = {
            if (it.isNullOrEmpty()) CategoryComposables.emptyContent()
            else CategoryRow(homeViewModel, categoriesViewModel, categories = it)
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
private fun CategoryRow(
    homeViewModel: HomeViewModel,
    categoriesViewModel: CategoriesViewModel,
    categories: List<CategoryModel>
) {
    // The row observes the selection itself because it needs the value to decide whether to add
    // the extra item.
    val selectedCategoryState = categoriesViewModel.selectedCategory.observeAsState()

    // A selected category that is not part of the list is shown as an extra item at the end
    val selectedCategory by remember(categories) {
        // For example, with list ids 1, 2 and 3, a selection with id 5 becomes the extra item,
        // while id 2 gives null. With no selection, takeIf gets a null receiver and the result is
        // null. The remember key rebuilds this when a new list arrives.
        derivedStateOf {
            selectedCategoryState.value
                .takeIf { category -> categories.none { it.id == category?.id } }
        }
    }

    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(categories) { category ->
            CategoryItem(homeViewModel, categoriesViewModel, category)
        }

        // The delegated property is copied to a local val so the null check can smart-cast it.
        val extraCategory = selectedCategory
        if (extraCategory != null) {
            item {
                CategoryItem(
                    homeViewModel,
                    categoriesViewModel,
                    extraCategory
                )
            }
        }
    }
}

@Composable
private fun CategoryItem(
    homeViewModel: HomeViewModel,
    categoriesViewModel: CategoriesViewModel,
    category: CategoryModel
) {
    val localExpressLocale = LocalExpressLocale.current
    val selectedCategoryState = categoriesViewModel.selectedCategory.observeAsState()
    val analyticsInteractor = LocalExpressAnalytics.current

    // Status compares ids only. With no selection every item is Normal. With id 2 selected, item 2
    // is Selected and all others are NotSelected.
    val selectedStatus = when {
        selectedCategoryState.value == null -> CategoryStatus.Normal
        category.id == selectedCategoryState.value?.id -> CategoryStatus.Selected
        else -> CategoryStatus.NotSelected
    }
    CategoryButton(
        category = category,
        textStyle = ExpressTheme.typography.categoryLabel,
        categoryStatus = selectedStatus,
        onClick = if (category.isDarkStore) {
            {
                trackAnalyticEvent(analyticsInteractor, AnalyticsEvent.SCREEN_HOME_PAGE_SERVICE_SELECTED_EPICERIE)
                homeViewModel.openDarkStoreFromCategories(category)
                // This previews the currently selected category, not the tapped dark store.
                // Nothing happens when no category is selected.
                selectedCategoryState.value?.let {
                    categoriesViewModel.previewCategory(it)
                }
            }
        } else {
            {
                // Tapping the already selected category again only calls previewCategory. Tapping
                // any other category logs the event and makes it the selection. The check uses
                // equality of the whole CategoryModel, not just its id.
                if (category == selectedCategoryState.value) {
                    categoriesViewModel.previewCategory(category)
                } else {
                    trackAnalyticEvent(
                        analyticsInteractor,
                        event = AnalyticsEvent.SCREEN_HOME_PAGE_SERVICE_SELECTED,
                        map = toNonNullMap("Melrivo_ServiceId" to category.id)
                    )
                    // After selectCategory updates the LiveData, every item recomputes its status
                    // on the next recomposition.
                    categoriesViewModel.selectCategory(category)
                }
            }
        }
    )
}

@Composable
fun CategoryButton(
    category: CategoryModel,
    categoryStatus: CategoryStatus,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    // Normal, with no selection, has its own default colour, distinct from both Selected and
    // NotSelected.
    val textColor = when (categoryStatus) {
        CategoryStatus.Selected -> ExpressTheme.colors.selectedText
        CategoryStatus.NotSelected -> ExpressTheme.colors.unselectedText
        CategoryStatus.Normal -> ExpressTheme.colors.defaultText
    }
    val isNotSelected = categoryStatus == CategoryStatus.NotSelected
    val isSelected = categoryStatus == CategoryStatus.Selected
    // The 52dp circle sits behind the 44dp image and leaves a 4dp ring on each side. It is filled
    // only for Selected and is transparent otherwise.
    val backgroundModifier = Modifier
        .size(52.dp)
        .background(
            color = if (isSelected) ExpressTheme.colors.selectedBackground else Color.Transparent,
            shape = CircleShape
        )
    val sizeModifier = Modifier.size(44.dp)
    // Other categories are dimmed while one is selected
    val imageModifier = if (isNotSelected) sizeModifier.grayscale().alpha(0.8f) else sizeModifier

    // The minimum width of 88dp keeps items with short labels a uniform width. The whole column,
    // icon and label, is the tap target.
    Column(
        modifier = Modifier
            .widthIn(min = 88.dp)
            .clickableSingle { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = backgroundModifier,
            contentAlignment = Alignment.Center
        ) {
            // The painter loads imageUrl asynchronously and crossfades it in. Fit scales the image
            // inside the 44dp box without cropping.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(category.imageUrl)
                        .crossfade(true)
                        .build()
                ),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Fit
            )
        }
        // Long names wrap to at most two lines, centred under the icon.
        Text(
            text = category.name,
            modifier = Modifier
                .padding(top = 4.dp)
                .wrapContentWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = textStyle
        )
    }
}

@Composable
internal fun CategoryLoading() {
    // The placeholder row uses the same 12dp spacing as the real row. Its horizontal padding is
    // set on the modifier here, rather than as content padding.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A fixed count of eight placeholders is drawn, whatever the number of categories that
        // will arrive.
        items(8, itemContent = CategoryComposables.itemContent)
    }
}

@Composable
fun HomeCategories(home: HomeViewModel) {
    // The categories view model comes from Hilt for the current owner. HomeViewModel is supplied
    // by the caller, so both screens' logic meet in the click handlers.
    val categoriesViewModel: CategoriesViewModel = hiltViewModel()
    Categories(
        homeViewModel = home,
        categoriesViewModel = categoriesViewModel
    )
}
