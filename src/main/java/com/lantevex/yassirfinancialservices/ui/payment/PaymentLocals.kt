package com.lantevex.yassirfinancialservices.ui.payment

import androidx.compose.runtime.staticCompositionLocalOf
import com.melrivo.payment.PaymentClient

/**
 * There is no default, so reading this without a provider above it throws.
 */
internal val LocalPaymentClient = staticCompositionLocalOf<PaymentClient> {
	error("CompositionLocal of MelrivoPay not present")
}
