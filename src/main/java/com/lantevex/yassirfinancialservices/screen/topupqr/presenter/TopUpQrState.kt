/*
 * Models what the top-up QR screen shows: Loading, a Failure with its UiError, or Idle, which
 * holds the transaction, its QR bitmap and its expiration status together.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import android.graphics.Bitmap
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface TopUpQrState {
    data class Idle(
        val transaction: Transaction,
        val qrCode: Bitmap,
        val status: TransactionExpiration,
    ) : TopUpQrState

    data object Loading : TopUpQrState

    data class Failure(internal val error: UiError) : TopUpQrState
}
