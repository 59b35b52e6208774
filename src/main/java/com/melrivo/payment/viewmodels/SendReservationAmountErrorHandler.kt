/*
 * Passes a failed amount reservation to the registered listener as message text, and does nothing
 * when no listener is set.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.YError

internal object SendReservationAmountErrorHandler: (YError) -> Unit  {
    override fun invoke(error: YError) {
        MelrivoPay.instance.listener?.onAmountReservationFailed(error.message.toString())
    }
}
