/*
 * Converts API transaction responses into domain transactions. The entry type decides credit or
 * debit once, and that flag drives both the amount's sign and how QR code types are mapped.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import java.time.Instant
import java.time.format.DateTimeFormatter

object TransactionMapper {

    // Credits are positive, debits negative, whatever sign the API sent
    fun Long.applySign(isCredit: Boolean): Long {
        // Examples: -1200 as a credit gives 1200, and 1200 as a debit gives -1200.
        val absoluteAmount = kotlin.math.abs(this)
        return if (isCredit) absoluteAmount else -absoluteAmount
    }

    /**
     * Text fields pass through unchanged, and currencyCode becomes the Currency code.
     */
    fun TransactionResponse.toDomain(): Transaction {
        val isCredit = TransactionEntryTypes.isCredit(entryType)

        return Transaction(
            transactionId = id,
            amount = Currency(
                amount = amount.applySign(isCredit),
                code = currencyCode
            ),
            senderName = senderName,
            receiverName = receiverName,
            title = title,
            status = TransactionStatusMapper.toDomainStatus(status),
            dateTime = Instant.from(
                DateTimeFormatter.ISO_INSTANT.parse(dateTime)
            ),
            type = TransactionTypeMapper.toDomainType(type, isCredit),
            description = description
        )
    }

    fun List<TransactionResponse>.toDomainList(): List<Transaction> {
        return map { it.toDomain() }
    }
}
