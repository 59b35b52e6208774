/*
 * Swipeable state for a modal bottom sheet that moves between Hidden, HalfExpanded and Expanded,
 * built on the material SwipeableState. Besides the inherited offset and animations, it keeps the
 * anchor map and two half-expanded flags in Compose state, plus a plain anchor offset, all set
 * through the update methods. expand and hide animate toward a target and retry when only the
 * animation was cancelled. computeSwipeProgress maps the offset onto the anchors that are not
 * HalfExpanded.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeProgress
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

@ExperimentalMaterialApi
class ModalBottomSheetState2(
    initialValue: ModalBottomSheetValue2,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    private val confirmStateChange: (ModalBottomSheetValue2) -> Boolean = { true }
) : SwipeableState<ModalBottomSheetValue2>(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange,
) {
    companion object {
        /**
         * Only currentValue is saved, so the animation spec and confirmStateChange must be passed
         * in again when the state is restored.
         */
        fun createSaver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (ModalBottomSheetValue2) -> Boolean,
        ) = Saver<ModalBottomSheetState2, ModalBottomSheetValue2>(
            save = { it.currentValue },
            restore = { ModalBottomSheetState2(it, animationSpec, confirmStateChange) }
        )
    }

    // This is a plain field rather than Compose state, so changing it triggers no recomposition.
    // It reads negative infinity until updateAnchorOffset is first called.
    private var anchorOffset = Float.NEGATIVE_INFINITY

    // Replacing the map through updateAnchors recomposes any composition that reads it through
    // getAnchors.
    private val anchors = mutableStateOf(mapOf<Float, ModalBottomSheetValue2>())
    private val skipHalfExpanded = mutableStateOf(true)
    // Starts disabled, so expand goes to Expanded until updateHalfExpandedEnabled(true) is called.
    // expand reads only this flag, not skipHalfExpanded.
    private val halfExpandedEnabled = mutableStateOf(false)

    // Built once for each state instance and handed out unchanged by getNestedScrollConnection.
    private val nestedScrollConnection = this.modalSheetNestedScrollConnection()

    fun isHalfExpandedEnabled(): Boolean = halfExpandedEnabled.value
    fun updateHalfExpandedEnabled(enabled: Boolean) {
        halfExpandedEnabled.value = enabled
    }

    fun getAnchors(): Map<Float, ModalBottomSheetValue2> = anchors.value

    fun updateAnchors(anchors: Map<Float, ModalBottomSheetValue2>) {
        this.anchors.value = anchors
    }

    fun isSkipHalfExpanded(): Boolean = skipHalfExpanded.value

    fun updateSkipHalfExpanded(skipHalfExpanded: Boolean) {
        this.skipHalfExpanded.value = skipHalfExpanded
    }

    fun updateAnchorOffset(anchorOffset: Float) {
        this.anchorOffset = anchorOffset
    }

    fun getAnchorOffset(): Float = anchorOffset

    val isVisible: Boolean
        get() = currentValue != ModalBottomSheetValue2.Hidden

    /**
     * Show the bottom sheet with animation. A cancelled animation is retried up to five times
     * while the coroutine is active and the sheet has not reached its target.
     */
    suspend fun expand() {
        val target = if (isHalfExpandedEnabled()) ModalBottomSheetValue2.HalfExpanded else ModalBottomSheetValue2.Expanded
        var attempt = 0
        while (coroutineContext.isActive && attempt < 5) {
            try {
                // Checking targetValue as well avoids restarting an animation that is already
                // heading to the target.
                if (currentValue == target || targetValue == target) return
                animateTo(target)
                return
            } catch (e: CancellationException) {
                // If the calling coroutine itself was cancelled, the exception is rethrown so the
                // cancellation propagates. Only a cancelled animation in an active coroutine is
                // retried.
                if (!coroutineContext.isActive) throw e
                if (currentValue == target) return
                // After five cancelled attempts the loop ends and expand returns normally,
                // possibly short of the target.
                attempt++
            }
        }
    }

    /**
     * Hide the bottom sheet with animation. A cancelled animation is retried up to five times
     * while the coroutine is active and the sheet is not hidden.
     */
    suspend fun hide() {
        var attempt = 0
        while (coroutineContext.isActive && attempt < 5) {
            try {
                // Returns at once if the sheet is already hidden or already animating toward
                // Hidden.
                if (currentValue == ModalBottomSheetValue2.Hidden || targetValue == ModalBottomSheetValue2.Hidden) return
                animateTo(ModalBottomSheetValue2.Hidden)
                return
            } catch (e: CancellationException) {
                if (!coroutineContext.isActive) throw e
                if (currentValue == ModalBottomSheetValue2.Hidden) return
                // Same limit as expand: after five interrupted animations hide returns without
                // throwing.
                attempt++
            }
        }
    }

    internal fun getNestedScrollConnection() = nestedScrollConnection

    internal fun computeSwipeProgress(): SwipeProgress<ModalBottomSheetValue2> {

        // HalfExpanded anchors are left out, so progress is measured only between the remaining
        // anchors.
        val bounds = getAnchors().filter { it.value != ModalBottomSheetValue2.HalfExpanded }

        val offset = this.offset.value

        val bounded = bounds.keys
        val neighbours = neighbouringAnchors(offset, bounded)

        val neighbourCount = neighbours.size

        return when (neighbourCount) {
            // With no neighbouring anchor, progress reports the current value to itself, fully
            // reached.
            0 -> SwipeProgress(currentValue, currentValue, 1f)
            1 -> SwipeProgress(
                bounds.getValue(neighbours[0]), bounds.getValue(neighbours[0]), 1f
            )

            else -> {
                val from: Float
                val to: Float
                if (direction > 0f) {
                    from = neighbours[0]
                    to = neighbours[1]
                } else {
                    from = neighbours[1]
                    to = neighbours[0]
                }
                // With neighbours [0f, 600f] and offset 150, a positive direction gives
                // (150-0)/(600-0)=0.25, and any other direction gives (150-600)/(0-600)=0.75.
                val fraction = (offset - from) / (to - from)
                SwipeProgress(bounds.getValue(from), bounds.getValue(to), fraction)
            }
        }
    }
}
