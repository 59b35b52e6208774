/*
 * Gathers the ride activity list's item lambdas in one object, so callers take every list item
 * from a single place while each entry forwards to its own content object.
 */
package com.melrivo.activity.presentation.activitytabs.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item content lambdas of the ride activity list.
internal object RideActivityListComposables {

    val scheduledRidesTitle: @Composable LazyItemScope.() -> Unit = @Composable {
        // Invokes the extension lambda with this as receiver, so the delegate runs in the caller's
        // LazyItemScope; scope-bound modifiers such as fillParentMaxSize depend on that.
        ScheduledRidesTitleContent.content(this)
    }

    val previousRidesTitle: @Composable LazyItemScope.() -> Unit = @Composable {
        PreviousRidesTitleContent.content(this)
    }

    val fillParentItem: @Composable LazyItemScope.() -> Unit = @Composable {
        FillParentItemContent.content(this)
    }

    val listFooter: @Composable LazyItemScope.() -> Unit = @Composable {
        ListFooterContent.content(this)
    }

    val listSpacer: @Composable LazyItemScope.() -> Unit = @Composable {
        ListSpacerContent.content(this)
    }
}
