/*
 * Composable that picks the tip button's state from a feature flag and two booleans. Clicking the
 * button opens the tipping dialog.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.FeatureFlagManager2
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButton
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState

@Composable
internal fun RequestTripFragment.TippingButtonStateContent(
    hideTip: Boolean,
    inactive: Boolean,
    tipButtonState: TipButtonState,
    fragment: RequestTripFragment
) {
    TipButton(
        properties =
            if (FeatureFlagManager2.isEnabled(FeatureFlag.TIPPING_AT_CHECKOUT) && !hideTip) {
                if (inactive) {
                    TipButtonState.Inactive
                } else {
                    tipButtonState
                }
            } else {
                TipButtonState.Hidden
            },
        onClick = TippingDialogAction(fragment)
    )
}
