/*
 * Renders the no-drivers error by filling the shared BaseMelrivoErrorScreen with this case's icon,
 * title, message and button-label resources. It also supplies fixed test tags for each element, so
 * the generic error layout can be found in Compose UI tests.
 */
package com.melrivo.vtcservice.ui.nodriversavailable

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.BaseMelrivoErrorScreen
import com.melrivo.vtcservice.ui.common.compose.ErrorFormState
import com.melrivo.vtcservice.ui.common.compose.ErrorFormTestTags

@Composable
fun NoDriversAvailableScreen(onTryAgainClicked: () -> Unit) {
    // The error button's click goes straight to onTryAgainClicked. In NoDriversAvailableFragment,
    // that callback dismisses the sheet. The tag strings are lookup keys for Compose tests, so
    // renaming one changes what tests must search for.
    BaseMelrivoErrorScreen(
        errorState = ErrorFormState(
            iconRes = DrawableIds.ic_no_drivers_error,
            titleRes = StringResources.no_driver_available,
            messageRes = StringResources.no_melrivo_nearby,
            buttonLabel = StringResources.try_again
        ),
        testTags = ErrorFormTestTags(
            iconTestTag = "noDriversScreenIcon",
            titleTestTag = "noDriversScreenTitle",
            messageTestTag = "noDriversScreenMessage",
            buttonTestTag = "noDriversScreenTryAgainButton"
        ),
        onButtonClicked = onTryAgainClicked
    )
}
