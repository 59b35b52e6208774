/*
 * Holds the fixed item contents of the express activity list: two section headers, a full-size
 * loader, a next-page loading item and a spacer. Each is a lambda with a LazyItemScope receiver,
 * so it can be given as item content in a lazy list. Because each is one val in an object, every
 * use passes the same lambda instance.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

internal object ExpressActivityListSingletons {
    val OngoingOrdersHeader: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(StringResources.ongoing_orders),
                modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.horizontalPadding, vertical = MelrivoTheme2.spacing.verticalPadding),
                style = MelrivoTheme2.typography.sectionTitle
            )
        }

    val PastOrdersHeader: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(StringResources.past_orders),
                modifier = Modifier.padding(horizontal = MelrivoTheme2.spacing.horizontalPadding, vertical = MelrivoTheme2.spacing.verticalPadding),
                style = MelrivoTheme2.typography.sectionTitle
            )
        }

    /**
     * fillParentMaxSize takes the size of the lazy list's viewport, so this item covers the whole
     * visible list area.
     */
    val FullWidthItem: @Composable LazyItemScope.() -> Unit =
        {
            PageLoader(Modifier.fillParentMaxSize())
        }

    val DividerItem: @Composable LazyItemScope.() -> Unit =
        {
            LoadingNextPageItem(Modifier)
        }

    val SpacerItem: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.padding(MelrivoTheme2.spacing.spacerPadding))
        }
}
