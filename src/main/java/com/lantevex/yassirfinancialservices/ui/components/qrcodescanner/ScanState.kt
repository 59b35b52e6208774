/*
 * Overlay state for QrCodeScanner: either an error message or idle.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner

sealed interface ScanState {
    data class Error(val message: String) : ScanState
    data object Idle : ScanState
}
