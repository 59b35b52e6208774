/*
 * Declares the data contract for peer-to-peer transfers: creating a transaction, and authorizing
 * one by its id and a PIN.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.data

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

interface P2PRepository {

    suspend fun createTransaction(
        destination: String,
        amount: Long,
        currencyCode: String,
        reference: String
    ): Result<P2PTransaction>

    suspend fun authorizeTransaction(
        tid: String,
        pin: String
    ): Result<P2PTransaction>
}
