/*
 * Maps API transaction types to domain types, using the credit flag from TransactionMapper only
 * for QR code transactions.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

object TransactionTypeMapper {

    fun toDomainType(
        type: TransactionTypeApiModel,
        isCredit: Boolean
    ): Transaction.TransactionType {
        // The when covers the whole enum with no else, so a new API type must be added here before
        // the code compiles.
        return when (type) {
            TransactionTypeApiModel.P2P -> Transaction.TransactionType.Other
            // Unrecognised types, which the serializer turns into UNKNOWN, show as other.
            TransactionTypeApiModel.UNKNOWN -> Transaction.TransactionType.Other
            TransactionTypeApiModel.CARD_TOP_UP -> Transaction.TransactionType.CardPayment
            TransactionTypeApiModel.PAYMENT -> Transaction.TransactionType.Payment
            TransactionTypeApiModel.REFUND -> Transaction.TransactionType.Refund
            // A credit QR code transaction becomes AgentTopUp, and a debit one becomes
            // CustomerTopUp.
            TransactionTypeApiModel.QRCODE -> if (isCredit) Transaction.TransactionType.AgentTopUp else Transaction.TransactionType.CustomerTopUp
        }
    }
}
