/*
 * Sealed QR access state; its one case, WalletLocked, holds an optional Instant.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import java.time.Instant

sealed interface QrAccessState {
    data class WalletLocked(val until: Instant?) : QrAccessState
}
