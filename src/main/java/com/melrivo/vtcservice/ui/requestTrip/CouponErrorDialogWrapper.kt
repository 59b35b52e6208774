package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

class CouponErrorDialogWrapper(
    private val state: BookingDisplayState,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        // MelrivoTheme surrounds the dialog so design-system colours and typography apply.
        MelrivoTheme {
            CouponErrorDialogContent(state, fragment)()
        }
    }
}
