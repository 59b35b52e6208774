/*
 * Supplies a lazy list item that shows a PageLoader stretched to the list's full viewport size.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object FillParentItemContent {

    /**
     * The LazyItemScope receiver is required because fillParentMaxSize exists only in that scope.
     */
    val content: @Composable LazyItemScope.() -> Unit = @Composable {
        // LazyItemScope parent-filling modifier with its default fraction
        PageLoader(Modifier.fillParentMaxSize())
    }
}
