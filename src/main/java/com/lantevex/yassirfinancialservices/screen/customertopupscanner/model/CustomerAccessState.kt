/*
 * Models the possible results of checking a customer's access: personal access with customer
 * details, access tied to a transaction, a locked wallet, or no authorization.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import java.time.Instant

sealed interface CustomerAccessState {
    data class PersonalAccess(val customerInfo: CustomerInfo) : CustomerAccessState

    data class TransactionalAccess(val transactionId: TransactionId) : CustomerAccessState

    /**
     * The lock end time is nullable, so this state can exist without an end time.
     */
    data class WalletLocked(val until: Instant?) : CustomerAccessState

    data object Unauthorized : CustomerAccessState
}
