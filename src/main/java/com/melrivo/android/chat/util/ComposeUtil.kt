/*
 * Shared chat bubble shape with all four corners rounded by 20dp.
 */
package com.melrivo.android.chat.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val ChatBubbleShape = RoundedCornerShape(20.dp, 20.dp, 20.dp, 20.dp)
