/*
 * Contract for refreshing support data and for submitting a ticket built from a subject, a message
 * and transaction details.
 */
package com.lantevex.yassirfinancialservices.domain.support.data

import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails

interface SupportRepository {

    suspend fun refresh()

    suspend fun submitTicket(
        subject: String,
        message: String,
        details: SupportTicketDetails
    ): Result<Unit>
}
