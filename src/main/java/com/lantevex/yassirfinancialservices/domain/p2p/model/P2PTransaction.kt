package com.lantevex.yassirfinancialservices.domain.p2p.model

/** A P2P transfer as the API returns it once created or confirmed. */
data class P2PTransaction(val transactionId: String)
