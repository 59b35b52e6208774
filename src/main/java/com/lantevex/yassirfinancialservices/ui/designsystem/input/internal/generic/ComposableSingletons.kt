package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A single shared empty slot, so callers need not pass their own no-op content.
 */
object ComposableSingletons {

    // Empty content used as a default slot
    val emptyContent: @Composable ColumnScope.() -> Unit = {}

}
