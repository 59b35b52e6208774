package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri
import com.lantevex.yassirfinancialservices.domain.link.model.WalletLink

class TransactionDetailsLinkParser {

    /**
     * With ?id=abc the result is TransactionDetails("abc"). Without an id parameter it falls back
     * to the Transactions list, never null.
     */
    private fun parseTransactionDetails(uri: Uri): WalletLink =
        uri.getQueryParameter("id")
            ?.let { WalletLink.TransactionDetails(it) }
            ?: run { WalletLink.Transactions }

    fun parse(link: String): WalletLink? {
        val uri = Uri.parse(link)
        if (uri.scheme != "yassirwallet") return null
        return when (uri.authority) {
            "transactionDetails" -> parseTransactionDetails(uri)
            else -> null
        }
    }
}
