/*
 * Derives the delete-account screen state from the server's account checks, counting only checks
 * that carry both a pass flag and a code.
 */
package com.melrivo.dashboard.domain.mappers

import com.melrivo.dashboard.data.remote.model.AccountCheckData
import com.melrivo.dashboard.data.remote.model.isPendingWallet
import com.melrivo.dashboard.presentation.profile.deleteaccount.state.DeleteAccountState

fun AccountCheckData.toDeleteAccountState(): DeleteAccountState {
  val validChecks = checks
    ?.filter { it.passed != null && it.code != null }
    ?: emptyList()
  val failedCheck = validChecks.firstOrNull { !(it.passed ?: false) }
  // The failed-check states only apply when at least one complete check was returned
  return when {
    // Example: one failed check whose code is not a pending wallet, with allChecksPassed false,
    // gives PendingActivityState; if that flag is null instead, the result is ErrorState.
    validChecks.isNotEmpty() && failedCheck?.code.isPendingWallet().not() && allChecksPassed == false -> DeleteAccountState.PendingActivityState
    validChecks.isNotEmpty() && failedCheck?.code.isPendingWallet() -> DeleteAccountState.PendingPaymentState
    allChecksPassed == true -> DeleteAccountState.NoPendingActivityOrBalanceState
    else -> DeleteAccountState.ErrorState
  }
}
