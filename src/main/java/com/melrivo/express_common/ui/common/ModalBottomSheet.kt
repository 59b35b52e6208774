/*
 * Lays a modal bottom sheet over screen content: a scrim covers the content while the sheet is
 * shown or moving toward a shown state, and the sheet column is moved down by the state's offset.
 * Once the sheet's height has been measured, sheetModifier builds three swipe anchors (Hidden,
 * HalfExpanded, Expanded), stores them on the state and then attaches swipeable. A nested scroll
 * connection lets scrollable content inside the sheet drag and fling it while half-expansion is
 * skipped. rememberModalBottomSheetState creates the state and restores it after recreation.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Stacks content, scrim and sheet in one BoxWithConstraints, so the sheet offsets are measured
 * against the same maximum height as the content.
 */
@ExperimentalMaterialApi
@Composable
internal fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState2,
    scrimColor: Color,
    content: @Composable () -> Unit
) {
    val safeScope = LocalGlobalScope.current
    BoxWithConstraints(modifier) {
        // Maximum height in pixels; it is also the Hidden anchor, so a sheet at this offset sits
        // just below the bottom edge.
        val fullHeight = constraints.maxHeight.toFloat()
        // Stays null until the sheet is first measured, and while it is null sheetModifier adds no
        // swipe behaviour.
        var sheetHeight by remember { mutableStateOf<Float?>(null) }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            content()
            Scrim(
                color = scrimColor,
                visible = remember {
                    derivedStateOf {
                        // derivedStateOf makes Scrim read a value that changes only when
                        // visibility flips; the scrim shows while the sheet rests in a non-Hidden
                        // state or animates toward one.
                        sheetState.currentValue != ModalBottomSheetValue2.Hidden ||
                            sheetState.targetValue != ModalBottomSheetValue2.Hidden
                    }
                }
            )
        }
        val sheetModifier = Modifier.fillMaxWidth()
            .nestedScroll(sheetState.getNestedScrollConnection())
            .offset {
                IntOffset(
                    x = 0,
                    y = if (sheetState.getAnchors().isEmpty()) {
                        fullHeight.roundToInt()
                    } else {
                        sheetState.offset.value.roundToInt()
                    }
                )
            }
            .onSizeChanged {
                safeScope.launch {
                    // The measured height is written after a 5 ms delay in safeScope; the new
                    // value recomposes the layout, which rebuilds the anchors.
                    delay(5)
                    sheetHeight = it.height.toFloat()
                }
            }
            .sheetModifier(
                sheetState,
                fullHeight,
                sheetHeight,
                sheetState.isHalfExpandedEnabled(),
                sheetState.isSkipHalfExpanded(),
                sheetState.currentValue != ModalBottomSheetValue2.Hidden
            )
        // The Column carries sheetModifier, so its measured size is what feeds sheetHeight.
        Column(
            content = sheetContent,
            modifier = sheetModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
    }
}


/**
 * Draws a full-size rectangle in the given colour; nothing is drawn when the colour is
 * Color.Unspecified.
 */
@Composable
private fun Scrim(
    color: Color,
    visible: State<Boolean>
) {
    val isVisible = visible.value
    if (color != Color.Unspecified) {
        // Fades in with no delay when shown, but waits 100 ms before fading out when hidden.
        val alpha by animateFloatAsState(
            targetValue = if (isVisible) 1f else 0f,
            animationSpec = TweenSpec(delay = if (isVisible) { 0 } else { 100 })
        )
        val dismissModifier = if (isVisible) {
            // The empty tap handler takes taps while the scrim is visible, so they do not reach
            // the content below; a tap does not hide the sheet.
            Modifier.pointerInput(true) { detectTapGestures { } }
        } else {
            Modifier
        }
        Canvas(
            modifier = Modifier.fillMaxSize().then(dismissModifier)
        ) {
            drawRect(
                color = color,
                alpha = alpha
            )
        }
    }
}

@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class)
private fun Modifier.sheetModifier(
    sheetState: ModalBottomSheetState2,
    fullHeight: Float,
    sheetHeight: Float?,
    allowHalfExpand: Boolean,
    dismissable: Boolean,
    visible: Boolean,
): Modifier = this.then(
    if (sheetHeight != null && sheetHeight != 0f) {
        // Example: fullHeight 2000 and sheetHeight 1200 with half-expand on give Hidden 2000,
        // HalfExpanded 1000, Expanded 800; with sheetHeight 600 the else branch gives Hidden 2000,
        // HalfExpanded 1401, Expanded 1400.
        val anchors = if (allowHalfExpand && fullHeight / 2f < sheetHeight) {
            mapOf(
                fullHeight to ModalBottomSheetValue2.Hidden,
                fullHeight / 2f to ModalBottomSheetValue2.HalfExpanded,
                fullHeight - sheetHeight to ModalBottomSheetValue2.Expanded
            )
        } else {
            // HalfExpanded sits one pixel below Expanded, so a short sheet still gets three
            // distinct keys.
            mapOf(
                fullHeight to ModalBottomSheetValue2.Hidden,
                (fullHeight - sheetHeight) + 1 to ModalBottomSheetValue2.HalfExpanded,
                fullHeight - sheetHeight to ModalBottomSheetValue2.Expanded
            )
        }
        // Example: sheetHeight 1 with fullHeight 2000 gives keys 2000, 2000 and 1999; mapOf keeps
        // the later value for the repeated key, leaving only two entries.
        if (anchors.size < 3) { // some anchor offsets coincided
            Modifier
        } else {
            sheetState.updateAnchors(anchors)
            // The smallest key is the Expanded offset; onPreFling compares the current offset with
            // it.
            sheetState.updateAnchorOffset(sheetState.getAnchors().keys.minOrNull()!!)
            // A drag past 30% of the distance between two anchors settles on the next anchor;
            // swiping works only when isSkipHalfExpanded is true and the sheet is not Hidden.
            Modifier.swipeable(
                state = sheetState,
                anchors = sheetState.getAnchors(),
                orientation = Orientation.Vertical,
                enabled = dismissable && visible,
                reverseDirection = false,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                resistance = null
            )
        }
    } else {
        Modifier
    }
)

// Closest anchors at or below and at or above the given offset.
internal fun neighbouringAnchors(
    offset: Float,
    anchors: Set<Float>
): List<Float> {
    // The 0.001 tolerance treats an offset this close to an anchor as lying on it. Example:
    // anchors {800, 1000, 2000} and offset 900 give [800, 1000]; offset 1000.0005 gives [1000]; an
    // empty set gives an empty list.
    val lower = anchors.filter { it <= offset + 0.001 }.maxOrNull()
    val upper = anchors.filter { it >= offset - 0.001 }.minOrNull()
    return when {
        lower == null -> listOfNotNull(upper)
        upper == null -> listOf(lower)
        lower == upper -> listOf(lower)
        else -> listOf(lower, upper)
    }
}

@ExperimentalMaterialApi
internal fun ModalBottomSheetState2.modalSheetNestedScrollConnection(): NestedScrollConnection =
    object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            val delta = available.toFloat()
            // An upward drag (negative y) moves the sheet before the child scrolls, so the sheet
            // expands first.
            return if (isSkipHalfExpanded() && delta < 0 && source == NestedScrollSource.Drag) {
                performDrag(delta).toOffset()
            } else {
                Offset.Zero
            }
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // Scroll left over by the child moves the sheet in either direction, for example
            // pulling down at the top of a list lowers the sheet.
            return if (isSkipHalfExpanded() && source == NestedScrollSource.Drag) {
                performDrag(available.toFloat()).toOffset()
            } else {
                Offset.Zero
            }
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            val toFling = Offset(available.x, available.y).toFloat()
            // An upward fling while the sheet is still below its Expanded offset goes to the
            // sheet, and all velocity is reported consumed, so the child does not fling.
            return if (isSkipHalfExpanded() && toFling < 0 && offset.value > getAnchorOffset()) {
                performFling(velocity = toFling)
                available
            } else {
                Velocity.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // Whatever velocity remains settles the sheet; all of it is reported consumed even
            // when the flag is off.
            if (isSkipHalfExpanded()) {
                performFling(velocity = Offset(available.x, available.y).toFloat())
            }
            return available
        }

        // Only the vertical axis is used; x is dropped in both conversions.
        private fun Float.toOffset(): Offset = Offset(0f, this)

        private fun Offset.toFloat(): Float = y
    }

@Composable
@ExperimentalMaterialApi
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue2,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (ModalBottomSheetValue2) -> Boolean = { true }
): ModalBottomSheetState2 {
    // initialValue is used only when nothing was saved; the saver and the constructor get the same
    // animationSpec and confirmStateChange.
    return rememberSaveable(
        saver = ModalBottomSheetState2.createSaver(
            animationSpec = animationSpec,
            confirmStateChange = confirmStateChange
        )
    ) {
        ModalBottomSheetState2(
            initialValue = initialValue,
            animationSpec = animationSpec,
            confirmStateChange = confirmStateChange
        )
    }
}
