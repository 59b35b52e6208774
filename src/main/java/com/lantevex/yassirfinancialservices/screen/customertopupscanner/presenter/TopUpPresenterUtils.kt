/*
 * Small presenter helpers. normalizeCode strips every whitespace character, so "AB 12 3" becomes
 * "AB123". isTerminal flags InvalidId and StatusNotPendingOrQrCodeExpired results.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult

internal fun normalizeCode(code: String): String = code.filterNot { it.isWhitespace() }

internal fun AssignTransactionResult.isTerminal(): Boolean =
    this is AssignTransactionResult.InvalidId ||
        this is AssignTransactionResult.StatusNotPendingOrQrCodeExpired
