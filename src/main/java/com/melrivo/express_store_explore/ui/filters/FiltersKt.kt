/*
 * Draws the horizontal row of filter chips on the store-explore home screen and turns chip taps
 * into FiltersViewModel calls. HomeFilters resolves both view models through Hilt and hands them
 * to Filters. Filters observes options and appliedFilters. It draws each options entry as an
 * active chip through SelectedFilter and each appliedFilters entry as an inactive chip through
 * UnselectedFilter, and it drops FoodFilter entries from both lists. Active toggle chips call
 * removeFilter, inactive ones scroll the row to its start and call addFilter, and cuisine-group
 * and sort chips open a bottom sheet instead. TextFilter and DropDownFilter both use
 * FilterContainer for the chip frame, whose colors follow the selected flag.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import unnamed.addNextItem
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.domain.models.FastestDeliveryFilter
import com.melrivo.express_store_explore.domain.models.FilterGroup
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.FoodFilter
import com.melrivo.express_store_explore.domain.models.FreeDeliveryFilter
import com.melrivo.express_store_explore.domain.models.HighRatingFilter
import com.melrivo.express_store_explore.domain.models.OpenOnlyFilter
import com.melrivo.express_store_explore.domain.models.SearchFilter
import com.melrivo.express_store_explore.ui.home.HomeViewModel
import com.melrivo.uicommon.DrawableResources
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import kotlinx.coroutines.launch

/**
 * Used as the minimum chip height in FilterContainer and as the placeholder height in
 * FiltersLoading, so the row is about as tall while loading as once its chips appear.
 */
val filterPadding = 32.dp

/**
 * Close glyph shown on active text chips and in the reset button. The padding is applied inside
 * the fixed size, so with the defaults the 20dp box keeps a 16dp-wide drawing area after the 4dp
 * start inset. ResetFiltersButton instead passes 14dp and no padding.
 */
@Composable
private fun CloseFilterIcon(
    color: Color,
    size: Dp = 20.dp,
    padding: PaddingValues = PaddingValues(start = 4.dp),
) {
    Icon(
        painter = painterResource(DrawableResources.ic_close_normal),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .padding(padding),
        tint = color
    )
}

/**
 * Chip for filters that open a sheet: the label is followed by a down chevron from CompoundText,
 * and an optional sort icon comes before it. isExpanded only picks the chip colors through
 * FilterContainer. The sort icon takes the surface tint when expanded so it stands out on the
 * primary background, and the secondary tint otherwise.
 */
@Composable
private fun DropDownFilter(
    color: Color,
    text: String,
    isExpanded: Boolean = false,
    onClick: () -> Unit,
    isSortIconVisible: Boolean = false,
) {
    FilterContainer(isSelected = isExpanded, onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isSortIconVisible) {
                Icon(
                    painter = painterResource(id = ExpressStoreExploreDrawables.ic_express_sort),
                    contentDescription = null,
                    tint = if (isExpanded) ExpressTheme.colors.surface else ExpressTheme.colors.secondary
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            CompoundText(
                icon = painterResource(id = ExpressStoreExploreDrawables.ic_express_chevron_down),
                spacing = 6.dp,
                text = text,
                textColor = color,
                textStyle = ExpressTheme.typography.body.copy(fontSize = 15.sp),
            )
        }
    }
}

/**
 * Shared chip frame: a selected chip gets a primary background with a surface border, otherwise a
 * surface background with an outline border. Modifier order matters here: the border is drawn
 * before the clip, the click ripple is clipped to the 16dp rounded shape, and the inner padding
 * comes after the background so the fill covers it. A null onClick leaves the box clickable, but a
 * tap does nothing.
 */
@Composable
private fun FilterContainer(
    isSelected: Boolean,
    onClick: (() -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    content: @Composable () -> Unit,
) {

    val border =
        if (isSelected) ExpressTheme.colors.surface
        else ExpressTheme.colors.outline

    val background =
        if (isSelected) ExpressTheme.colors.primary
        else ExpressTheme.colors.surface

    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = filterPadding)
            .border(1.dp, border, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick?.invoke() }
            .background(background)
            .padding(padding),
        contentAlignment = Alignment.Center
    ) { content() }
}

/**
 * Public entry point; both parameters default to hiltViewModel(), so callers may also pass
 * instances they already hold.
 */
@Composable
fun HomeFilters(
    model: FiltersViewModel = hiltViewModel(),
    homeModel: HomeViewModel = hiltViewModel(),
) {
    Filters(model, homeModel)
}

@Composable
private fun Filters(
    model: FiltersViewModel,
    homeModel: HomeViewModel
) {

    // Active filters: they are drawn first as SelectedFilter chips and decide whether the reset
    // button shows.
    val options by model.options.observeAsState(initial = emptyList())

    // Filters that can still be added; they are drawn after the active ones as UnselectedFilter
    // chips.
    val appliedFilters by model.appliedFilters.observeAsState(initial = emptyList())

    // Remembered once so the same transition state survives recomposition. Its target is then
    // synced with options on every pass, which lets AnimatedVisibility animate the reset button in
    // and out instead of simply toggling it.
    val hasSelectedItems = remember {
        MutableTransitionState(options.isNotEmpty())
    }
    hasSelectedItems.targetState = options.isNotEmpty()

    // While both lists are empty, a fixed-height placeholder stands in for the row.
    if (options.isEmpty() &&
        appliedFilters.isEmpty()
    ) {

        FiltersLoading()

    } else {

        // Shared with every UnselectedFilter so that tapping an inactive chip can scroll this row
        // back to its first item.
        val listState = rememberLazyListState()

        LazyRow(
            modifier = Modifier
                .background(ExpressTheme.colors.surface)
                .padding(top = 16.dp, bottom = 8.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Keeps the reset button in the row while its exit animation is running
            items(if (hasSelectedItems.currentState || hasSelectedItems.targetState) 1 else 0) {
                AnimatedVisibility(visibleState = hasSelectedItems) {
                    ResetFiltersButton(
                        onClick = {
                            model.clearFilters()
                        }
                    )
                }
            }

            // FoodFilter is excluded here and in the next list, so the FoodFilter branches of
            // SelectedFilter and UnselectedFilter are never reached from this row.
            items(options.filter { it !is FoodFilter }) {

                SelectedFilter(model, it)

            }

            items(appliedFilters.filter { it !is FoodFilter }) {

                UnselectedFilter(
                    listState = listState,
                    model = model,
                    filter = it
                )

            }
        }
    }
}

/**
 * Placeholder row holding one empty spacer of chip height, inside the same horizontal content
 * padding as the loaded row.
 */
@Composable
private fun FiltersLoading() {
    LazyRow(
        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            Spacer(modifier = Modifier.height(filterPadding))
        }
    }
}

/**
 * Draws an active filter as a highlighted chip, choosing its label and tap action by the filter's
 * concrete type. Toggle filters show a close icon and call removeFilter on tap. Cuisine-group and
 * sort chips instead hand sheet content to addNextItem, passing the global scope and the scaffold
 * sheet state along. Subtypes not listed draw nothing.
 */
@Composable
internal fun SelectedFilter(
    model: FiltersViewModel,
    filter: FilterOption,
) {

    // Composition locals are read here, during composition, because the click lambdas run outside
    // it and cannot read them.
    val scope = LocalGlobalScope.current
    val bottomSheets = LocalScaffoldBottomSheetContent.current
    val sheetState = LocalScaffoldBottomSheet.current

    val layoutDirection = LocalLayoutDirection.current

    // onPrimary matches the primary background that FilterContainer gives selected chips.
    val color = ExpressTheme.colors.onPrimary

    when (filter) {

        is FastestDeliveryFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_fastestDelivery),
                isSelected = true,
                onClick = { model.removeFilter(filter) }
            )
        }

        is FreeDeliveryFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_freeDelivery),
                isSelected = true,
                onClick = {

                    model.removeFilter(filter)

                }
            )
        }

        is FilterGroup -> {

            // The label carries the number of chosen cuisines, placed by reading direction. With
            // three entries in filter.list, left-to-right gives the cuisine label followed by "
            // (3)", while right-to-left puts "(3) " before it.
            DropDownFilter(
                color = color,
                text = if (layoutDirection == LayoutDirection.Ltr)
                    "${stringResource(ExpressStoreExploreStrings.filter_cuisine)}" +
                            " (${filter.list.size})"
                else "(${filter.list.size}) ${
                    stringResource(ExpressStoreExploreStrings.filter_cuisine)}",
                isExpanded = true,
                onClick = {
                    bottomSheets.addNextItem {
                        // SelectedFilterContent returns a composable, which is invoked at once
                        // inside the lambda given to addNextItem.
                        SelectedFilterContent(model, filter, scope, sheetState)()
                    }
                }
            )
        }

        is FoodFilter -> {
            DropDownFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_food),
                isExpanded = true,
                onClick = { model.removeFilter(filter) }
            )
        }

        is HighRatingFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_highRating),
                isSelected = true,
                onClick = { model.removeFilter(filter) }
            )
        }

        is OpenOnlyFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_openOnly),
                isSelected = true,
                onClick = { model.removeFilter(filter) }
            )
        }

        is SearchFilter -> {

            // This is empty when filter.sortValue matches none of the known sort values.
            val filterSortName = displaySortFilterName(filter.sortValue)

            // Without a known sort value the chip shows the generic sort label. Otherwise it joins
            // the sheet title and the sort name with a colon, flipping the order for
            // right-to-left: title + ": " + name versus name + " :" + title.
            val filterName =
                if (filterSortName.isEmpty()) {
                    stringResource(ExpressStoreExploreStrings.filter_sort)
                } else {
                    if (layoutDirection == LayoutDirection.Ltr) {
                        stringResource(ExpressStoreExploreStrings.filter_sort_sheet_title) +
                                ": $filterSortName"
                    } else {
                        "$filterSortName :${
                            stringResource(ExpressStoreExploreStrings.filter_sort_sheet_title)
                        }"
                    }
                }

            DropDownFilter(
                color = color,
                text = filterName,
                isSortIconVisible = true,
                isExpanded = true,
                onClick = {
                    bottomSheets.addNextItem {
                        SelectedFilterSheet(model, scope, sheetState, filter)()
                    }
                }
            )
        }

        else -> {}


    }

}

/**
 * Chip for filters that toggle on tap without a sheet. The close icon appears only when isSelected
 * is true, showing that a tap removes the filter.
 */
@Composable
private fun TextFilter(
    color: Color,
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {

    FilterContainer(isSelected = isSelected, onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                color = color,
                style = ExpressTheme.typography.body.copy(fontSize = 15.sp),
            )
            if (isSelected) CloseFilterIcon(color = color)
        }
    }

}

/**
 * Inactive counterpart of SelectedFilter, using the plain text color. Toggle chips launch a scroll
 * of the row to index 0 in the global scope and then call addFilter. Because launch returns at
 * once, addFilter does not wait for the scroll to finish. The start of the row is where active
 * chips are drawn, right after the reset item. Cuisine and sort chips open KitchenSheet and
 * UnselectedFilterSheet, which receive the same listState.
 */
@Composable
internal fun UnselectedFilter(
    listState: LazyListState,
    model: FiltersViewModel,
    filter: FilterOption,
) {

    val scope = LocalGlobalScope.current
    val bottomSheets = LocalScaffoldBottomSheetContent.current
    val sheetState = LocalScaffoldBottomSheet.current

    val layoutDirection = LocalLayoutDirection.current

    // Plain text color, since inactive chips sit on the surface background.
    val color = ExpressTheme.colors.text
    val backgroundColor = ExpressTheme.colors.surface

    when (filter) {

        is FastestDeliveryFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_fastestDelivery),
                isSelected = false,
                onClick = {
                    scope.launch { listState.animateScrollToItem(0) }
                    model.addFilter(filter)
                }
            )
        }

        is FreeDeliveryFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_freeDelivery),
                isSelected = false,
                onClick = {
                    scope.launch { listState.animateScrollToItem(0) }
                    model.addFilter(filter)
                }
            )
        }

        is FilterGroup -> {

            DropDownFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_cuisine),
                isExpanded = false,
                onClick = {
                    bottomSheets.addNextItem {
                        KitchenSheet(model, filter, scope, sheetState, listState)()
                    }
                }
            )
        }

        is FoodFilter -> {
            DropDownFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_food),
                isExpanded = false,
                onClick = { }
            )
        }

        is HighRatingFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_highRating),
                isSelected = false,
                onClick = {
                    scope.launch { listState.animateScrollToItem(0) }
                    model.addFilter(filter)
                }
            )
        }

        is OpenOnlyFilter -> {
            TextFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_openOnly),
                isSelected = false,
                onClick = {
                    scope.launch { listState.animateScrollToItem(0) }
                    model.addFilter(filter)
                }
            )
        }

        is SearchFilter -> {

            DropDownFilter(
                color = color,
                text = stringResource(ExpressStoreExploreStrings.filter_sort),
                isSortIconVisible = true,
                isExpanded = false,
                onClick = {
                    bottomSheets.addNextItem {
                        UnselectedFilterSheet(model, scope, sheetState, listState, filter)
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * Round 26dp button with a 14dp close glyph. Because clip comes before clickable, the tap ripple
 * stays within the circle. Filters wires it to clearFilters.
 */
@Composable
internal fun ResetFiltersButton(onClick: () -> Unit) {

    Box(
        modifier = Modifier
            .size(26.dp)
            .border(1.dp, ExpressTheme.colors.outline, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {

        CloseFilterIcon(
            color = ExpressTheme.colors.icon,
            size = 14.dp,
            padding = PaddingValues(0.dp)
        )
    }
}

/**
 * Maps a raw sort value to its display label by comparing it with the localized value strings in
 * the order alphabetical, rating, delivery time, distance, and the first equal one wins. The
 * comparison is exact string equality against the current resources. Any value matching none of
 * them yields an empty string, which SelectedFilter treats as "show the generic sort label".
 */
@Composable
private fun displaySortFilterName(filterValue: String): String {

    return when {

        filterValue == stringResource(ExpressStoreExploreStrings.sort_by_alphabetical_value) -> {

            stringResource(ExpressStoreExploreStrings.sort_by_alphabetical)
        }

        filterValue == stringResource(ExpressStoreExploreStrings.sort_by_rating_value) -> {

            stringResource(ExpressStoreExploreStrings.sort_by_rating)
        }

        filterValue == stringResource(ExpressStoreExploreStrings.sort_by_delivery_time_value) -> {

            stringResource(ExpressStoreExploreStrings.sort_by_delivery_time)
        }

        filterValue == stringResource(ExpressStoreExploreStrings.sort_by_distance_value) -> {

            stringResource(ExpressStoreExploreStrings.sort_by_distance)
        }

        else -> ""
    }
}
