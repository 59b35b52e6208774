package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri
import com.lantevex.yassirfinancialservices.domain.link.model.TopUpLink

class TopUpLinkParser {

    fun parse(link: String): TopUpLink? {
        val uri = Uri.parse(link)
        if (uri.scheme != "yassirwallet") return null
        if (uri.authority != "topUp") return null

        // This is checked before customerId, so transactionId wins if a link carries both.
        val transactionId = uri.getQueryParameter("transactionId")

        transactionId?.let { return TopUpLink.TransactionId(it) }

        val customerId = uri.getQueryParameter("customerId")

        customerId?.let { return TopUpLink.CustomerId(it) }

        return null
    }

}
