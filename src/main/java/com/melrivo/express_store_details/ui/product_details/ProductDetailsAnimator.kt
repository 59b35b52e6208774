/*
 * Turns the scroll position of a product details list into two alpha values, one for a header and
 * one for a bottom section. Each composition of CalculateAnimationParameters first records the
 * measured size and offset of list items 1 and 3. It then derives both alphas from those
 * measurements and the current scroll. The results go into public states that other UI can read.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class ProductDetailsAnimator(
    val listState: LazyListState,
    private val listBottomContentPadding: MutableState<Int>
) {

    private val headerSize = mutableStateOf(0f)
    private var bottomOffset = 0f
    private val bottomSize = mutableStateOf(0f)

    val headerAlpha = mutableStateOf(1f)
    val bottomAlpha = mutableStateOf(1f)

    @Composable
    internal fun CalculateAnimationParameters() {
        // Sizes are recorded first so that both alpha calculations see this layout's measurements.
        TrackSizes(listState)
        TrackHeader(listState)
        TrackBottom(listState)
    }

    @Composable
    private fun TrackBottom(listState: LazyListState) {
        val motionInfo by remember {
            derivedStateOf {
                when {
                    // Until item 3 has been measured, the bottom stays fully opaque, which also
                    // keeps the division below away from zero.
                    bottomSize.value != 0f -> {
                        val offset = listState.layoutInfo.viewportEndOffset - listBottomContentPadding.value
                        when {
                            offset < bottomOffset -> {
                                1f
                            }

                            offset < bottomOffset + bottomSize.value -> {
                                // Example: item 3 at offset 1000 with size 400 and a visible end
                                // of 1100 gives 1 - 100/400 = 0.75.
                                1 - ((offset - bottomOffset) / bottomSize.value)
                            }

                            else -> 0f
                        }.coerceIn(0f, 1f)
                    }

                    else -> 1f
                }
            }
        }
        bottomAlpha.value = motionInfo
    }

    @Composable
    private fun TrackHeader(listState: LazyListState) {
        val motionInfo by remember {
            derivedStateOf {
                when {
                    headerSize.value != 0f -> {
                        val index = listState.firstVisibleItemIndex
                        val offset = listState.firstVisibleItemScrollOffset
                        when {
                            index < 1 -> 1f
                            // The header fades linearly as item 1 scrolls out; for example, size
                            // 200 and scroll offset 50 give 0.75.
                            index == 1 -> 1f - (offset / headerSize.value)
                            else -> 0f
                        }.coerceIn(0f, 1f)
                    }

                    else -> 1f
                }
            }
        }
        headerAlpha.value = motionInfo
    }

    @Composable
    fun TrackSizes(listState: LazyListState) {
        // Item 1 holds the header, item 3 the bottom section
        listState.layoutInfo.visibleItemsInfo.forEach {
            when (it.index) {
                1 -> {
                    headerSize.value = it.size.toFloat()
                }

                3 -> {
                    bottomOffset = it.offset.toFloat()
                    bottomSize.value = it.size.toFloat()
                }
            }
        }
    }

}
