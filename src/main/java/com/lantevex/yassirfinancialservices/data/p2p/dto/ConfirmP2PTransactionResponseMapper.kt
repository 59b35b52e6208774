/*
 * Maps the confirm reply to P2PTransaction, keeping its transaction id and discarding status.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

fun ConfirmP2PTransactionResponse.toDomain(): P2PTransaction =
    P2PTransaction(
        transactionId = transactionId
    )
