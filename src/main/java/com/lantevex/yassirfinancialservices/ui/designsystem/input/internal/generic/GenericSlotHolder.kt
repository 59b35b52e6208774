package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.i1
import androidx.compose.runtime.Composable

object GenericSlotHolder {
    /**
     * An empty slot: invoking it emits no UI.
     */
    val content: @Composable (i1) -> Unit = { }
}
