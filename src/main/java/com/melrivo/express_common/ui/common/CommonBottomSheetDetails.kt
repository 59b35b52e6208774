/*
 * Carries composable sheet content plus a nullable timestamp; dismissable defaults to true,
 * half-expand to false.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable

data class CommonBottomSheetDetails(
    val timestamp: Long?,
    val dismissable: Boolean = true,
    val allowHalfExpand: Boolean = false,
    val content: @Composable () -> Unit
)
