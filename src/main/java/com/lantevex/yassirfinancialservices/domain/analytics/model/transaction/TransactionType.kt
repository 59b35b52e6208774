package com.lantevex.yassirfinancialservices.domain.analytics.model.transaction

/** The kind of money movement that a transaction event reports; value is the "type" parameter sent. */
enum class TransactionType(val value: String) {
    E_PAYMENT("e_payment"),
    PERSONAL_QR("personal_qr"),
    TRANSACTIONAL_QR("transactional_qr"),
    P2P("p2p"),
}
