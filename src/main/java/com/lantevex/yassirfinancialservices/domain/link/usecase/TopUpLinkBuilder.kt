package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri

class TopUpLinkBuilder {
    fun buildUri(
        transactionId: String? = null,
        customerId: String? = null
    ): String {
        check(transactionId == null || customerId == null) {
            "Only one of the id's can be provided at once"
        }

        val builder = Uri.Builder()
            .scheme("yassirwallet")
            .authority("topUp")

        transactionId?.let { builder.appendQueryParameter("transactionId", it) }
        customerId?.let { builder.appendQueryParameter("customerId", it) }

        return builder.build().toString()
    }
}
