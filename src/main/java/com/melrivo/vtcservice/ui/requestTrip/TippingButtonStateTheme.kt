package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState

@Composable
internal fun RequestTripFragment.TippingButtonStateTheme(
    hideTip: Boolean,
    inactive: Boolean,
    tipButtonState: TipButtonState,
    fragment: RequestTripFragment
) {
    // The content renders inside MelrivoTheme, so design-system theme values apply to the tip
    // button.
    MelrivoTheme {
        TippingButtonStateContent(hideTip, inactive, tipButtonState, fragment)
    }
}
