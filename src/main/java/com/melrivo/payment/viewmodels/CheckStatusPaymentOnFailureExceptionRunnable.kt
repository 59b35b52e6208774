/*
 * Posted by onFailure after an exception; it runs the view model's checkStatusPayment() again.
 */
package com.melrivo.payment.viewmodels

class CheckStatusPaymentOnFailureExceptionRunnable(private val callback: CheckStatusPaymentCallback) :
    Runnable {
    override fun run() {
        callback.viewModel.checkStatusPayment()
    }
}
