package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The standard 24 dp icon box of the express screens (express_store_explore's address bar icons). */
fun Modifier.iconSize(): Modifier = size(24.dp)
