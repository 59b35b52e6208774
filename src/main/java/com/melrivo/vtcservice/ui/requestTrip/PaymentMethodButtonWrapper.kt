package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState

class PaymentMethodButtonWrapper(
    private val state: PaymentMethodButtonState,
    private val enabled: Boolean,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        // Wraps the button in MelrivoTheme so its design-system colours and typography are
        // provided.
        MelrivoTheme {
            PaymentMethodButtonContent(state, enabled, fragment)()
        }
    }
}
