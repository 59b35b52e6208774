/*
 * Tracks a vertical offset for a dismissible dialog, kept between 0 and a max offset, and moves it
 * in response to drags and flings. The nested scroll connection sends upward drags into the offset
 * before the child scrolls, and downward leftover drag after it. Both fling callbacks go through
 * performFling, which either dismisses the dialog or settles the offset back to 0. Drag moves are
 * snapped in coroutines launched on the given scope, so a read right after a drag may still see
 * the old offset.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.Drag
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

@Stable
internal class DialogScrollState(
    private val decay: DecayAnimationSpec<Float>,
    private val onDismissed: () -> Unit,
    private val scope: CoroutineScope,
    initialOffset: Float = 0f,
    initialMaxOffset: Float = 0f,
) {


    /**
     * Holds the raw value as set. maxOffset reads its absolute value, so -400 and 400 give the
     * same bound.
     */
    private val maxOffsetState = mutableStateOf(initialMaxOffset)
    val maxOffset: Float get() = maxOffsetState.value.absoluteValue

    /**
     * Only the lower bound of 0 is set here; setMaxOffset adds the upper bound.
     */
    private val offsetAnimatable =
        Animatable(initialValue = initialOffset).apply { updateBounds(0f) }


    val offset: Float
        get() = offsetAnimatable.value

    internal val nestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset = when {
                // Upward drags shrink the offset before the child content scrolls, so the dialog
                // moves back toward 0 first.
                available.y < 0f && source == Drag -> Offset(0f, performDrag(available.y))
                else -> Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset = when {
                // Downward drag that the child left unused grows the offset toward maxOffset.
                available.y > 0f && source == Drag -> Offset(0f, performDrag(available.y))
                else -> Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // At offset 0 the child keeps the whole fling.
                if (offset == 0f) return Velocity.Zero
                // Reports all of the velocity as consumed, whatever performFling returns.
                return performFling(available.y).let { available }
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Uses the velocity the child left and reports all of it as consumed.
                return performFling(available.y).let { available }
            }
        }


    /**
     * Sets the max offset and uses it as the upper bound of the offset animation
     */
    fun setMaxOffset(value: Float) {
        maxOffsetState.value = value
        // Uses the absolute value, matching the maxOffset getter.
        offsetAnimatable.updateBounds(0F, maxOffset)
    }

    val draggableState = DraggableState { delta ->
        scope.launch {
            // Example: offset 50, delta 80 and maxOffset 100 give a new offset of 100.
            val na = (offset + delta).coerceIn(0F, maxOffset)
            animateTo(na)
        }
    }

    /**
     * Moves the offset by [delta] while it can still move in that direction and returns the
     * consumed delta, else consumes nothing
     */
    fun performDrag(delta: Float): Float {
        return when {
            // Reports the full delta as consumed even when clamping moves the offset less. Offset
            // 10 with delta -30 consumes -30 but stops at 0.
            delta > 0 && offset < maxOffset || delta < 0 && offset > 0 -> delta.also {
                scope.launch {
                    val na = (offset + delta).coerceIn(0F, maxOffset)
                    animateTo(na)
                }
            }

            else -> 0F
        }
    }

    /**
     * Snaps the offset to [value]
     */
    suspend fun animateTo(value: Float) {
        offsetAnimatable.snapTo(value)
    }

    /**
     * Handle fling action to animate the offset when the fling is fast to dismiss or settle below
     * the [maxOffset] offset height
     */
    suspend fun performFling(velocity: Float): Float {
        // A downward fling at offset 0 returns its velocity without moving the offset.
        if (velocity > 0f && offset == 0f) return velocity
        return when {
            // At or beyond maxOffset nothing is animated, and 0 is returned.
            offset >= maxOffset || offset < 0f -> 0f

            // Example: with offset 100 and maxOffset 500, a decay target of 600 dismisses the
            // dialog, while a target of 300 settles it back to 0.
            decay.calculateTargetValue(offset, velocity) > maxOffset -> {
                // Dismiss the sheet when the fling decay would cause the sheet to close
                offsetAnimatable.animateDecay(
                    initialVelocity = velocity,
                    animationSpec = decay
                )
                // Runs after the decay ends, which happens no later than when the offset reaches
                // the upper bound set by setMaxOffset.
                onDismissed()
                velocity
            }

            else -> {
                // Otherwise the offset animates back to 0, starting from the fling velocity.
                offsetAnimatable.animateTo(initialVelocity = velocity, targetValue = 0f)
                velocity
            }
        }
    }

    /**
     * The saver stores the offset and the raw max offset. On restore it builds a new state that
     * uses the decay, callback and scope passed to createSaver.
     */
    companion object {
        /**
         * The default [Saver] implementation for [DialogScrollState].
         */
        fun createSaver(
            decay: DecayAnimationSpec<Float>,
            onDismissed: () -> Unit,
            scope: CoroutineScope
        ): Saver<DialogScrollState, *> = listSaver(
            save = { listOf(it.offset, it.maxOffsetState.value) },
            restore = {
                DialogScrollState(
                    decay = decay,
                    onDismissed = onDismissed,
                    initialOffset = it[0],
                    initialMaxOffset = it[1],
                    scope = scope
                )
            }
        )
    }

}
