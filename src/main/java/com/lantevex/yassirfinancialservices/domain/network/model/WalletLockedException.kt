package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.Instant

/**
 * Signals that the wallet is locked, optionally until [until].
 */
data class WalletLockedException(val until: Instant?) : Exception()
