package com.melrivo.payment.enums

/**
 * Result codes of a direct payment beside CodeStatus's: WEBVIEW asks for the hosted payment page
 * at the response's url. The sources give no number for it; 14 follows CodeStatus's codes.
 */
internal enum class PaymentResultCode(val id: Int) {
    WEBVIEW(14);
}
