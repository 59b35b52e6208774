/*
 * Holds one shared composable for a RowScope slot that shows an IconButton with the system search
 * icon.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources

internal object SearchFieldHolder {
    val searchFieldLambda: @Composable RowScope.() -> Unit = {
        IconButton(IconResources.system_search)
    }
}
