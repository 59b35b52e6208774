package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline

/**
 * Value representation of min and max values for scrollbar track.
 *
 * - **Bits 0-31**: Min value as raw float bits
 * - **Bits 32-63**: Max value as raw float bits
 */
@Immutable
@JvmInline
value class ScrollbarTrack(val packedValue: Long) {
    /**
     * Packs min and max values into a single Long.
     */
    constructor(
        max: Float,
        min: Float,
    ) : this((max.toRawBits().toLong() shl 32) or (min.toRawBits().toLong() and 0xFFFFFFFFL))
}
