package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap that keeps a row of chips apart. */
fun Modifier.commonItemModifier(): Modifier = padding(end = 8.dp)
