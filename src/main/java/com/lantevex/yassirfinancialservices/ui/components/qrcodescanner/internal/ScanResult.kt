/*
 * The outcome of analyzing one frame is either a decoded QR value or nothing.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

sealed interface ScanResult {

    data class QrCodeFound(val value: String) : ScanResult

    data object NoCodeInFrame : ScanResult
}
