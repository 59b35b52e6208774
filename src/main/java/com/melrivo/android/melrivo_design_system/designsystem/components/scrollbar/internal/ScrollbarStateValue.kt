package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal

import androidx.compose.runtime.Immutable
import kotlin.jvm.JvmInline

/**
 * Value representation of [ScrollbarState] - packing min and max floats into a single Long.
 *
 * - **Bits 0-31**: Min value as raw float bits
 * - **Bits 32-63**: Max value as raw float bits
 */
@Immutable
@JvmInline
value class ScrollbarStateValue(val packedValue: Long)
