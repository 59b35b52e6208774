package com.lantevex.yassirfinancialservices.data.transactions.dto

/**
 * Shared by amount sign and QR code type mapping, so both read entry type the same way.
 */
object TransactionEntryTypes {

    // A missing entry type counts as a credit
    fun isCredit(entryType: TransactionEntryTypeApiModel?): Boolean {
        return entryType == TransactionEntryTypeApiModel.CREDIT || entryType == null
    }
}
