/*
 * Outcomes the add-contact flow can signal: go to P2P with a user, share an invitation link,
 * unauthorized, or wallet locked, possibly with no end time.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import java.time.Instant

sealed interface AddContactEffect {
    data class GoToP2P(val user: UserDetails) : AddContactEffect

    data class ShareInvitationLink(val link: String) : AddContactEffect

    data object Unauthorized : AddContactEffect

    data class WalletLocked(val until: Instant?) : AddContactEffect
}
