package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * Internal state holder for scrollbar geometry.
 *
 * Uses [MutableLongState] to store min/max values packed as a single [Long],
 * so that both values change together.
 */
internal class ScrollbarState {
    /**
     * Starts at 0L, so min and max both read as 0f until the first update.
     */
    private val packedValueState = mutableLongStateOf(0L)
    private val packedValue get() = packedValueState.longValue

    private fun setPackedValue(newValue: Long) {
        packedValueState.longValue = newValue
    }

    // Min is stored in the low 32 bits, max in the high 32 bits
    val min get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    /**
     * toInt keeps only the low 32 bits of the shifted value, so any sign fill from shr is dropped.
     */
    val max get() = Float.fromBits((packedValue shr 32).toInt())
    /**
     * For example, a max of 0.75 gives 0.25.
     */
    val invertedMax get() = 1f - max

    /**
     * Updates the state with new min and max values.
     *
     * Both values are packed into a single Long to ensure they change atomically.
     *
     * @param stateValue The packed min and max values
     */
    fun update(stateValue: ScrollbarStateValue) {
        // One write replaces both halves, so a reader never sees a new min paired with an old max.
        setPackedValue(stateValue.packedValue)
    }
}
