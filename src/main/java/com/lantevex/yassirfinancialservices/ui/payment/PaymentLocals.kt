/*
 * Supplies the MelrivoPay client to composables; reading it with no provider above throws
 * IllegalStateException.
 */
package com.lantevex.yassirfinancialservices.ui.payment

import androidx.compose.runtime.staticCompositionLocalOf
import com.melrivo.payment.MelrivoPay

internal val LocalPaymentClient = staticCompositionLocalOf<MelrivoPay> {
	error("CompositionLocal of MelrivoPay not present")
}
