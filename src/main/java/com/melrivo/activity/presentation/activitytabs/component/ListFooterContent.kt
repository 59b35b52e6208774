/*
 * Supplies a lazy list item that renders LoadingNextPageItem.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ListFooterContent {

    val content: @Composable LazyItemScope.() -> Unit = @Composable {
        // The empty Modifier leaves all sizing and spacing to LoadingNextPageItem.
        LoadingNextPageItem(Modifier)
    }
}
