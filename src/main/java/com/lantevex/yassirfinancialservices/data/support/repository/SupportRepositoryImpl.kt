/*
 * Connects the domain support contract to Zendesk. refresh puts the current user's full name and
 * E.164 phone number into the chat configuration under a fixed department. submitTicket builds an
 * anonymous identity and a request, then creates the ticket through the data source. Both methods
 * read the user from UserState. Without a user, refresh does nothing and the identity carries only
 * the email.
 */
package com.lantevex.yassirfinancialservices.data.support.repository

import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper
import com.lantevex.yassirfinancialservices.data.user.datasource.UserState
import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import zendesk.chat.Chat
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.VisitorInfo
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity

class SupportRepositoryImpl(
    private val userMemoryDataSource: UserState,
    private val zendeskSupportDataSource: ZendeskSupportDataSource,
    private val requestMapper: SupportRequestMapper,
    private val chat: Chat
) : SupportRepository {
    override suspend fun refresh() {
        // A failed or empty user lookup returns early and leaves the chat configuration unchanged.
        val user = userMemoryDataSource.getCurrentUserResult().getOrNull() ?: return
        val visitorInfo = VisitorInfo.builder()
            .withName(user.userName.getFullName())
            .withPhoneNumber(user.phoneNumber.e164)
            .build()

        chat.setChatProvidersConfiguration(
            ChatProvidersConfiguration.builder()
                .withVisitorInfo(visitorInfo)
                .withDepartment("Financial Services")
                .build()
        )
    }

    override suspend fun submitTicket(
        email: String,
        description: String,
        ticketDetails: SupportTicketDetails
    ): Result<Unit> {
        val identity = createIdentity(email)
        val request = requestMapper.buildCreateRequest(description, ticketDetails)
        return zendeskSupportDataSource.createSupportTicket(identity, request)
            .map {  }
    }

    /**
     * The name identifier is added only when a current user exists, while the email is always set.
     */
    private fun createIdentity(email: String): Identity = with(AnonymousIdentity.Builder()) {
        userMemoryDataSource.getCurrentUserResult().getOrNull()?.let { user ->
            withNameIdentifier(user.userName.getFullName())
        }
        withEmailIdentifier(email)
        build()
    }
}
