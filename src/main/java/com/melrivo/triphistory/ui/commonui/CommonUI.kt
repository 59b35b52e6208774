/*
 * Composable helpers that insert fixed empty space: ColumnSpacer sets only a height for vertical
 * gaps, and RowSpacer sets only a width for horizontal gaps.
 */
package com.melrivo.triphistory.ui.commonui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun ColumnSpacer(space: Dp) = Spacer(modifier = Modifier.height(space))

@Composable
internal fun RowSpacer(space: Dp) = Spacer(modifier = Modifier.width(space))
