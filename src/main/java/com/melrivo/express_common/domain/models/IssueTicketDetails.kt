/*
 * A ticket as observers see it: its owner, its type and its composable content.
 */
package com.melrivo.express_common.domain.models

import androidx.compose.runtime.Composable

data class IssueTicketDetails(
    val owner: String?,
    val type: String,
    val ui: @Composable () -> Unit
)
