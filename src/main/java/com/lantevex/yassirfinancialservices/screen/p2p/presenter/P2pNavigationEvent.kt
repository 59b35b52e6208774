/*
 * One-off navigation actions from P2P presentation to the UI: confirming a created transaction by
 * PIN, a locked wallet, unauthorized access, sharing an invite link, and low funds.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.Instant

sealed interface P2pNavigationEvent {
  /**
   * Carries the created transaction's id and its amount into the PIN confirmation step.
   */
  data class GoToPinConfirmEvent(
      val transactionId: String,
      val amount: Currency
  ) : P2pNavigationEvent
  
  data class WalletLockedEvent(val until: Instant?) : P2pNavigationEvent
  data object UnauthorizedEvent : P2pNavigationEvent
  data class ShareInvitationLinkEvent(val link: String) : P2pNavigationEvent
  
  data object ShowInsufficientFundsEvent : P2pNavigationEvent
}
