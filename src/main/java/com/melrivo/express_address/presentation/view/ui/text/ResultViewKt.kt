/*
 * Renders the address search list in Compose from the state flow of SearchViewModel. ResultList
 * collects that state and fills one LazyColumn in two passes. The first pass adds placeholder
 * rows, hands a resolved address to the caller, lists prediction rows or shows an empty-results
 * state. The second pass adds a loading indicator or the recent-search section. Taps on rows go
 * back to the view model as ViewState intents through sendIntent, while a chosen recent keyword
 * and a resolved address go to handlers supplied by the caller.
 */
package com.melrivo.express_address.presentation.view.ui.text

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel
import com.melrivo.express_address.presentation.view.ViewState
import com.melrivo.express_address.presentation.view.ui.AddressRowItem
import com.melrivo.express_address.presentation.view.ui.AddressRowItemPlaceholder
import com.melrivo.express_address.presentation.viewmodel.SearchViewModel
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import unnamed.clickableSingle
import unnamed.clickableUnbounded

/**
 * Draws one autocomplete prediction as an address row with a map pin. The fourth argument of
 * AddressRowItem is false only for the first row, the same rule the placeholder rows follow.
 */
@Composable
private fun LocationItem(
    item: AutocompletePredictionModel,
    viewModel: SearchViewModel,
    isFirst: Boolean
) {
    AddressRowItem(
        DrawableResources.ic_map_pin,
        item.primaryText,
        item.secondaryText,
        !isFirst
    ) {
        // A tap sends the whole prediction, not just its text, inside an EntryState intent.
        viewModel.sendIntent(ViewState.EntryState(item))
    }
}

@Composable
internal fun ResultList(
    modifier: Modifier,
    searchViewModel: SearchViewModel,
    selectRecentHandler: (String) -> Unit,
    selectionHandler: (Address2) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the list below.
    val viewModelState by searchViewModel.models.collectAsStateWithLifecycle()
    val resultList = viewModelState.data.resultList
    val recentSearches = searchViewModel.recentSearches
    // Scrolling is switched off for as long as the placeholder rows are shown.
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        userScrollEnabled = !viewModelState.loading
    ) {
        // The branch order matters. Loading wins over everything else. Next, any address type
        // other than ERROR counts as a resolved address, which is passed to selectionHandler while
        // the list content is built, so no result rows are added. Only after that does the error
        // field pick between predictions and the empty state, and the last branch acts as the else
        // case.
        when {
            viewModelState.loading -> placeholder()
            viewModelState.data.addressModel.type != Address2.AddressType.ERROR -> selectionHandler(
                viewModelState.data.addressModel
            )

            viewModelState.error == null -> {
                // The index is used only to mark row 0, so a list of three predictions gives
                // isFirst as true, false, false.
                itemsIndexed(resultList) { index, item ->
                    LocationItem(item, searchViewModel, index == 0)
                }
            }

            viewModelState.error != null -> emptyResultsSearch(searchViewModel)
        }
        when {
            // This second when runs whatever the first one chose, so its output is always appended
            // below the result section. When there are no recent searches, a loading indicator
            // takes the place of the recent section.
            recentSearches.isEmpty() -> addLoadingIndicator()
            else -> recentKeywords(searchViewModel, selectRecentHandler)
        }
    }
}

/**
 * Adds a single full-width item with the empty-results illustration, title and body.
 */
private fun LazyListScope.emptyResultsSearch(viewModel: SearchViewModel) {
    item {
        EmptyStateGeneral(
            Modifier.fillParentMaxWidth(),
            ExpressDrawables.ic_express_background_search,
            ExpressAddressStrings.address_search_empty_results_title,
            ExpressAddressStrings.address_search_empty_results_body
        )
        // Sent once each time the empty state enters composition; the lambda only writes a log
        // line.
        LaunchedEffect(key1 = Unit) {
            viewModel.trackEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_ADDRESS_SEARCH_NO_RESULT) {
                Log.e("Express Analytics", "DEL-1266")
            }
        }
    }
}

private fun LazyListScope.addLoadingIndicator() {
    item {
        FullScreenLoading(disableBoxHeight = true)
    }
}

private fun LazyListScope.placeholder() {
    // Adds six skeleton rows. The argument is false only for the first one, which matches the
    // isFirst rule in LocationItem.
    repeat(6) {
        item {
            AddressRowItemPlaceholder(it != 0)
        }
    }
}

/**
 * Adds a header item with a title and a clear action, then one item with a divider for each recent
 * keyword.
 */
private fun LazyListScope.recentKeywords(
    viewModel: SearchViewModel,
    onSelectRecent: (String) -> Unit
) {
    item {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    bottom = 8.dp
                )
                .padding(
                    top = 32.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = ExpressAddressStrings.checkout_address_recent_searches),
                modifier = Modifier.weight(1f),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.titleMedium
            )
            // The clear label is upper-cased at display time, and tapping it sends IdleState.
            Text(
                text = stringResource(id = ExpressAddressStrings.checkout_address_recent_clear).uppercase(),
                modifier = Modifier.clickableSingle(
                    onClick = {
                        viewModel
                            .sendIntent(ViewState.IdleState)
                    }),
                color = ExpressTheme.colors.accent,
                style = ExpressTheme.typography.label
            )
        }
    }
    // The list is read from the view model again here rather than passed in from ResultList.
    val keywords = viewModel.recentSearches
    items(keywords) { keyword: String ->
        val focusManager: FocusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = keyword,
                    modifier = Modifier
                        .weight(1f)
                        .clickableSingle {
                            // Focus is dropped before the handler runs, so the search input is no
                            // longer focused when the keyword is applied.
                            focusManager.clearFocus()
                            onSelectRecent(keyword)
                        }
                        .padding(vertical = 19.dp),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.bodyMedium
                )
                // The close icon reuses the clear string as its content description, and tapping
                // it sends WordState with that keyword.
                Icon(
                    painter = painterResource(DrawableResources.ic_close_circle),
                    contentDescription = stringResource(id = ExpressAddressStrings.checkout_address_recent_clear),
                    tint = ExpressTheme.colors.icon,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableUnbounded {
                            viewModel.sendIntent(ViewState.WordState(keyword))
                        })
            }
            // A 1 dp divider sits under every keyword row, including the last one.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ExpressTheme.colors.divider)
            )
        }
    }
}
