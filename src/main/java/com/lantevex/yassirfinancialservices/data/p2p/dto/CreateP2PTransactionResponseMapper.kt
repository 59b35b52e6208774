/*
 * Maps the create response to P2PTransaction by copying its transaction id.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

fun CreateP2PTransactionResponse.toDomain(): P2PTransaction =
    P2PTransaction(transactionId = transactionId)
