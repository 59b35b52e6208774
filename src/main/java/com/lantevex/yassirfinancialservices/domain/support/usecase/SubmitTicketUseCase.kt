/*
 * Passes subject, message and details straight to SupportRepository.submitTicket in that order and
 * returns its Result; nothing is validated here, so empty strings reach the repository as given.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails

class SubmitTicketUseCase(
    private val supportRepository: SupportRepository
) {
    suspend operator fun invoke(
        subject: String,
        message: String,
        details: SupportTicketDetails
    ): Result<Unit> = supportRepository.submitTicket(
        subject,
        message,
        details
    )
}
