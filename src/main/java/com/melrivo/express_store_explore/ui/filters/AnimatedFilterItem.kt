/*
 * Shows the reset-filters button inside an AnimatedVisibility driven by a MutableTransitionState
 * the caller owns, so changing its targetState animates the button in or out. Both directions take
 * 200 ms and combine a vertical slide with a fade. The content comes from AnimatedFiltersContent.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_store_explore.ui.home.HomeViewModel

@Composable
internal fun AnimatedFilterItem(
    visible: MutableTransitionState<Boolean>,
    model: FiltersViewModel,
    homeModel: HomeViewModel
) {
    AnimatedVisibility(
        visibleState = visible,
        modifier = Modifier,
        enter = slideInVertically(tween(200), EnterOffsetFunction).plus(fadeIn(tween(200))),
        exit = slideOutVertically(tween(200), ExitOffsetFunction).plus(fadeOut(tween(200)))
    ) {
        AnimatedFiltersContent(model, homeModel)
    }
}
