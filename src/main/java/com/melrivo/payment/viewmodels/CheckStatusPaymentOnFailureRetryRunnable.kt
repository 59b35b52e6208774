/*
 * Posted by onFailure for remote code 1 or 9; it calls the view model's checkStatusPayment()
 * again.
 */
package com.melrivo.payment.viewmodels

class CheckStatusPaymentOnFailureRetryRunnable(private val callback: CheckStatusPaymentCallback) :
    Runnable {
    override fun run() {
        callback.viewModel.checkStatusPayment()
    }
}
