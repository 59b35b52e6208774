/*
 * Supplies shared composable lambdas for section screens: two lazy-list item bodies that draw a
 * loading store card at a fixed width, and the icon-and-label content of a retry button. They are
 * stored as vals in an object, so the same lambda can be passed wherever lazy item content or
 * RowScope content is expected.
 */
package com.melrivo.express_store_explore.ui.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreDrawables
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.express_store_explore.ui.stores.StoreCardLoading

internal object SectionsComposables {
    /**
     * The Int argument is ignored, so every placeholder is the same 252.dp loading card.
     */
    val sectionStoreLoadingItem: @Composable LazyItemScope.(Int) -> Unit = {
        StoreCardLoading(Modifier.width(252.dp))
    }

    /**
     * Same placeholder as the section one but 268.dp wide, for rows on the home screen.
     */
    val homeSectionLoadingItem: @Composable LazyItemScope.(Int) -> Unit = {
        StoreCardLoading(Modifier.width(268.dp))
    }

    /**
     * A RowScope receiver, so the 12.dp white icon and the padded try-again label are laid out
     * side by side in the caller's row.
     */
    val retryButton: @Composable RowScope.() -> Unit = {
        Icon(
            ImageVector.vectorResource(ExpressStoreExploreDrawables.ic_retry),
            "retry",
            Modifier.size(12.dp),
            Color.White,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(ExpressStoreExploreStrings.homeSection_tryAgainTitle),
            Modifier.padding(8.dp),
            color = ExpressTheme.colors.buttonText(),
            style = ExpressTheme.typography.button(),
        )
    }
}
