/*
 * Turns the scroll position of a lazy list into header fade values and the current category
 * position, which are written into the view model. CalculateAnimationParameters is called from
 * composition. Unless a category jump is running, it measures items 1 and 5, fades the title and
 * search alphas while the list is near the top, and picks the selected category and its scale
 * factor. animateScrollToCategory sets isBusy around its jump, so this tracking is skipped until
 * the jump ends.
 */
package com.melrivo.express_store_details.ui.store_details

import unnamed.observeAsStateNotNull
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.math.RoundingMode

class StoreDetailsListAnimator(
    private val model: StoreDetailsViewModel,
) {

    val titleAlpha = mutableStateOf(1f)
    val searchItemAlpha = mutableStateOf(1f)

    /**
     * Pixel heights of list items 1 and 5. Each stays 0 until that item has been laid out, and
     * while it is 0 the matching alpha is 0.
     */
    private var firstItemSize by mutableStateOf(0f)
    private var fifthItemSize by mutableStateOf(0f)

    /**
     * True only while animateScrollToCategory runs; its finally block clears it even when the
     * scroll fails or is cancelled.
     */
    private var isBusy by mutableStateOf(false)

    val stickyIndex = 6

    @Composable
    fun CalculateAnimationParameters(listState: LazyListState) {
        // Skipping tracking while busy keeps scroll-driven updates from overwriting the
        // scrollIndex and scaleFactor that animateScrollToCategory has just set.
        if (!isBusy) {
            TryTrackSearch(listState)
            TrackCategory(listState)
        }
        ChangeStatusBarColor()
    }

    @Composable
    private fun ChangeStatusBarColor() {
        // Currently a no-op.
    }

    @Composable
    private fun TrackCategory(listState: LazyListState) {
        val isRestaurantBusy = model.busyRestaurantLiveData.observeAsStateNotNull(false)

        val notifyEnabled = model.notifyEnabled.observeAsStateNotNull(true)

        val firstIndex = listState.firstVisibleItemIndex

        // first visible index rounded down to a multiple of 5
        val offset by remember {
            derivedStateOf {
                val remainder = listState.firstVisibleItemIndex % 5
                if (remainder == 0) {
                    listState.firstVisibleItemIndex
                } else {
                    (listState.firstVisibleItemIndex - remainder).coerceAtLeast(0)
                }
            }
        }


        val density = LocalDensity.current
        // Category tracking runs only when the restaurant is not busy or notifications are on, and
        // only if at least one selected index exists.
        if ((!isRestaurantBusy.value || notifyEnabled.value) && model.selectedIndices.isNotEmpty()) {
            // Once offset is positive (first visible index 5 or more), the search looks at the
            // next item, e.g. firstIndex 7 gives shifted 8.
            val shifted = if (offset > 0) firstIndex + 1 else firstIndex

            // binary search over selected indices, hit or best fit (less or equal)
            var index = model.selectedIndices.binarySearch { it - shifted }

            // binarySearch needs selectedIndices sorted ascending. A miss becomes the index of the
            // largest entry at or below shifted: for [3, 8, 12] and shifted 10 the result is -3,
            // which maps to 1 (entry 8); below every entry it maps to -1, clamped to 0 next.
            if (index < 0) index = -(index + 1) - 1

            index = index.coerceAtLeast(0)

            model.scrollIndex.value = index

            model.scaleFactor.value =
                if (index > 0 && offset > 0) {
                    val categoryIndex = model.selectedIndices[index]
                    // When the category header is the item right after the first visible one, the
                    // factor follows the scroll offset over a 36dp spacer: 18px at density 2
                    // (72px) gives 0.25.
                    if (categoryIndex == firstIndex + 1) {
                        val local = density.run {
                            val spacerSize = 36.dp.toPx()
                            (listState.firstVisibleItemScrollOffset / spacerSize).round().coerceIn(0f, 1f)
                        }

                        local
                    } else 1f
                } else 1f
        }
    }

    @Composable
    private fun TrackSearch(listState: LazyListState) {
        TrackSizes(listState)
        TrackTitleItem(listState)
        TrackSearchItem(listState)
    }

    @Composable
    private fun TrackSearchItem(listState: LazyListState) {
        val alpha by remember {

            derivedStateOf {
                val fifthSize = fifthItemSize
                // Items 0–4 keep the search item fully visible. Across item 5 it fades by the
                // scrolled fraction: offset 30 of size 120 gives 0.75.
                if (fifthSize == 0f) 0f
                else {
                    with(listState) {
                        when (firstVisibleItemIndex) {
                            in 0..4 -> 1f
                            5 -> {
                                (1f - firstVisibleItemScrollOffset / fifthSize)
                                    .round()
                                    .coerceIn(0f, 1f)
                            }

                            else -> 0f
                        }
                    }
                }
            }
        }

        searchItemAlpha.value = alpha
    }

    @Composable
    private fun TrackSizes(listState: LazyListState) {
        // Reads layout info during composition, so the sizes update each time this recomposes.
        listState.layoutInfo.visibleItemsInfo.forEach {
            if (it.index <= 5) {
                if (it.index == 1) {
                    firstItemSize = it.size.toFloat()
                } else if (it.index == 5) {
                    fifthItemSize = it.size.toFloat()
                }
            }
        }
    }

    @Composable
    private fun TrackTitleItem(listState: LazyListState) {
        val alpha by remember {

            derivedStateOf {
                val firstSize = firstItemSize
                if (firstSize == 0f) 0f
                else {
                    with(listState) {
                        when (firstVisibleItemIndex) {
                            // The title fades across item 1 the same way the search item fades
                            // across item 5.
                            0 -> 1f
                            1 -> {
                                (1f - firstVisibleItemScrollOffset / firstSize)
                                    .round()
                                    .coerceIn(0f, 1f)
                            }

                            else -> 0f
                        }
                    }
                }
            }
        }

        titleAlpha.value = alpha
    }

    @Composable
    private fun TryTrackSearch(listState: LazyListState) {
        val isNearTop by remember {
            derivedStateOf { listState.firstVisibleItemIndex <= 5 }
        }

        // Past index 5 both alphas are forced to 0 without measuring any items.
        if (!isNearTop) {
            titleAlpha.value = 0f
            searchItemAlpha.value = 0f
        } else {
            TrackSearch(listState)
        }
    }

    suspend fun animateScrollToCategory(
        listState: LazyListState,
        index: Int,
        relatedIndex: Int = 0,
    ) {
        model.scrollIndex.value = index
        // -1 lies outside the 0..1 range that TrackCategory produces.
        model.scaleFactor.value = -1f
        isBusy = true
        try {
            // index is a position in selectedIndices, shifted by relatedIndex. An out-of-range
            // index throws, and isBusy is still reset.
            val correctIndex = model.selectedIndices[index] + relatedIndex
            listState.scrollToItem(correctIndex)
        } finally {
            isBusy = false
        }
    }
}

/**
 * Rounds away from zero to two decimals, e.g. 0.231 becomes 0.24.
 */
private fun Float.round() = toBigDecimal().setScale(2, RoundingMode.UP).toFloat()
