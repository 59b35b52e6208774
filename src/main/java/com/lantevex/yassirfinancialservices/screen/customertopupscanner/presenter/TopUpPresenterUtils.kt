package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransferResult

/**
 * Strips whitespace anywhere in the code, e.g. " AB 12\n3" becomes "AB123".
 */
internal fun normalizeCode(code: String): String = code.filterNot { it.isWhitespace() }

internal fun TransferResult.isTerminal(): Boolean =
    this is TransferResult.InvalidId ||
        this is TransferResult.StatusNotPendingOrQrCodeExpired
