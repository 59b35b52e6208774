package com.melrivo.express_common.ui.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The rounded corners of the express screens' pictures (store logos, status art). */
fun Modifier.imageStyle(): Modifier = clip(RoundedCornerShape(8.dp))
