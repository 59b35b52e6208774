/*
 * Holds a shared row-scoped composable slot whose content renders nothing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object GenericSlotHolder {
    val content: @Composable (RowScope) -> Unit = { }
}
