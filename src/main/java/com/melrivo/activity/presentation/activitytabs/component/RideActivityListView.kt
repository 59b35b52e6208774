/*
 * Builds one scrolling ride list from two sources: an in-memory list of ongoing trips and a paged
 * stream of past trips. Under the "all" filter, ongoing trips come first under a scheduled title,
 * then paged trips under a previous-rides title. Other filters show only the paged trips, with no
 * titles. After the rows, at most one status row chosen from the paging load state follows: a
 * full-height loader, a retryable error, an empty screen, or an append footer or error. A spacer
 * row always ends the list.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.melrivo.activity.StringResources
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ApiError
import com.melrivo.activity.data.model.Trip
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.presentation.EmptyScreen
import com.melrivo.activity.presentation.ErrorScreen

@Composable
fun RideActivityListView(
    ongoingActivity: List<Trip>,
    tripPagingItems: LazyPagingItems<Trip>,
    listState: LazyListState,
    filter: String,
    showRequestAgainButton: Boolean,
    onRequestAgainButtonClicked: ((Trip) -> Unit)
) {
    // The scroll position lives in the caller's listState, so whoever owns that state keeps it.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // The filter is compared case-insensitively, so "ALL" also matches. With any other filter,
        // ongoing trips are skipped entirely.
        if (filter.equals("all", ignoreCase = true) && ongoingActivity.isNotEmpty()) {
            item {
                RideActivityListComposables.scheduledRidesTitle(this)
            }
            items(count = ongoingActivity.size) { index ->
                RideItemView(
                    trip = ongoingActivity[index],
                    showRequestAgain = showRequestAgainButton,
                    onRequestAgainButtonClicked = onRequestAgainButtonClicked
                )
            }
        }
        // With zero paged items the previous-rides title is skipped as well, so no heading appears
        // without rows under it.
        if (tripPagingItems.itemCount != 0) {
            if (filter.equals("all", ignoreCase = true)) {
                item {
                    RideActivityListComposables.previousRidesTitle(this)
                }
            }
            // Each row reads tripPagingItems[index] inside its item lambda. Indexing
            // LazyPagingItems tells Paging which rows are on screen, and this is what triggers the
            // next page loads.
            items(count = tripPagingItems.itemCount) { index ->
                RideItemView(
                    trip = tripPagingItems[index],
                    showRequestAgain = showRequestAgainButton,
                    onRequestAgainButtonClicked = onRequestAgainButtonClicked
                )
            }
        }

        when {
            // Only the first matching branch runs, so a refresh that is loading or has failed
            // takes priority over the empty and append states.
            tripPagingItems.loadState.refresh is LoadState.Loading -> {
                item {
                    RideActivityListComposables.fillParentItem(this)
                }
            }

            tripPagingItems.loadState.refresh is LoadState.Error -> {
                item {
                    // The cast repeats the branch condition, so it holds here.
                    val error = tripPagingItems.loadState.refresh as LoadState.Error
                    ErrorScreen(
                        modifier = Modifier.fillParentMaxWidth(),
                        errorMsg = ApiError(exception = error.error).getMessage(context = LocalContext.current)
                    ) {
                        // retry() asks Paging to re-run the failed load.
                        tripPagingItems.retry()
                    }
                }
            }

            // All three conditions must hold together: the source refresh has finished, no more
            // pages can be appended, and no rows are loaded. For example, a filter whose only page
            // comes back empty reaches this branch. Unlike the other branches, this one checks
            // source.refresh rather than the combined refresh.
            tripPagingItems.loadState.source.refresh is LoadState.NotLoading
                    && tripPagingItems.loadState.append.endOfPaginationReached
                    && tripPagingItems.itemCount < 1 -> {
                item {
                    if (filter.equals("all", ignoreCase = true)) {
                        // Under "all", the empty screen appears only when there are also no
                        // ongoing trips. Otherwise the item renders nothing below the scheduled
                        // rides.
                        if (ongoingActivity.isEmpty()) {
                            EmptyScreen(
                                modifier = Modifier.fillParentMaxWidth(),
                                title = stringResource(StringResources.you_have_no_ride_history),
                                description = stringResource(StringResources.would_you_like_to_book_a_ride),
                                buttonText = stringResource(StringResources.book_ride),
                                onClick = {
                                    MelrivoActivity.getInstance().vtcActionListener.invoke(ActivityRoute.HomeRoute)
                                })
                        }
                    } else {
                        // Other filters never list ongoing trips, so here the paged result alone
                        // decides whether the empty screen is shown.
                        EmptyScreen(
                            modifier = Modifier.fillParentMaxWidth(),
                            title = stringResource(StringResources.you_have_no_ride_history),
                            description = stringResource(StringResources.would_you_like_to_book_a_ride),
                            buttonText = stringResource(StringResources.book_ride),
                            onClick = {
                                MelrivoActivity.getInstance().vtcActionListener.invoke(ActivityRoute.HomeRoute)
                            })
                    }

                }
            }

            // The append branches are reached only when refresh is neither loading nor failed and
            // the empty branch did not match.
            tripPagingItems.loadState.append is LoadState.Loading -> {
                item {
                    RideActivityListComposables.listFooter(this)
                }
            }

            tripPagingItems.loadState.append is LoadState.Error -> {
                item {
                    val error = tripPagingItems.loadState.append as LoadState.Error
                    // Unlike the refresh error, no fillParentMaxWidth modifier is passed here.
                    ErrorScreen(
                        errorMsg = ApiError(exception = error.error).getMessage(context = LocalContext.current)
                    ) {
                        tripPagingItems.retry()
                    }
                }
            }

        }

        // The spacer is added outside the when, so it closes the list in every state, including an
        // empty one.
        item {
            RideActivityListComposables.listSpacer(this)
        }
    }
}
