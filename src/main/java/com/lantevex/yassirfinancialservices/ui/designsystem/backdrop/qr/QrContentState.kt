/*
 * Sealed QR content states: Loading with no data, Idle with a user name and a QR bitmap, and
 * Failure wrapping a UiError.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface QrContentState {
    data object Loading : QrContentState
    data class Idle(
        val userName: String,
        val qrCode: Bitmap
    ) : QrContentState
    data class Failure(val error: UiError) : QrContentState
}
