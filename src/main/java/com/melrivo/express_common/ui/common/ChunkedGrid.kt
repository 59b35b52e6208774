/*
 * Splits values into rows of at most columns items, computed once on first access; for example, 7
 * values in 3 columns give rows of 3, 3 and 1.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ChunkedGrid<T : Any?>(
  val columns: Int,
  val values: List<T>,
  val spacing: Dp = 0.dp
) {
  val rows by lazy {
    values.windowed(columns, columns, partialWindows = true)
  }
}
