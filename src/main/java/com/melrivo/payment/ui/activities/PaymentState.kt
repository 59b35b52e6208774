package com.melrivo.payment.ui.activities

/**
 * State of the web payment page, shared by WebViewPaymentActivity's handlers: the flags that its
 * start intent gives (card management, back before payment), whether a Payzone page was met, and
 * that page's URL.
 */
internal object PaymentState {
    var isDebugMode = false
    var isLoggingEnabled = false
    var isAnalyticsEnabled = false
    var statusMessage: String = ""
}
