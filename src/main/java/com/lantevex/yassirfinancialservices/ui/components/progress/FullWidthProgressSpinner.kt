/*
 * Centers the shared spinner horizontally: fillMaxWidth takes the whole row, then wrapContentWidth
 * shrinks the spinner to its own size, centered by default.
 */
package com.lantevex.yassirfinancialservices.ui.components.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullWidthProgressSpinnerContent(modifier: Modifier = Modifier) {
  ProgressSpinnerContent(
      modifier = modifier.fillMaxWidth().wrapContentWidth(),
  )
}
