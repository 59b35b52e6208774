package com.melrivo.dashboard.presentation.profile.deleteaccount.state

import com.melrivo.dashboard.data.remote.model.DeletionReasonResponse
import com.melrivo.dashboard.domain.model.UserProfile

sealed class DeleteAccountState {
    data class WhyLeavingState(val reasons: DeletionReasonResponse) : DeleteAccountState()
    data object PendingPaymentState : DeleteAccountState()
    data object ErrorState : DeleteAccountState()
    data object LoadingState : DeleteAccountState()
    /**
     * isAccountDeleted: the deletion was asked for (the warning shows the remaining-fund notice);
     * isLoadFailed: the deletion reasons did not load (the warning offers support).
     */
    data class WarningState(val isAccountDeleted: Boolean = false, val isLoadFailed: Boolean = false) : DeleteAccountState()
    data object PendingActivityState : DeleteAccountState()
    data object NoPendingActivityOrBalanceState : DeleteAccountState()
    /**
     * userProfile defaults to null when no profile accompanies the deleted state.
     */
    data class AccountDeletedState(val isUserHavePendingPayments: Boolean, val userProfile: UserProfile? = null) : DeleteAccountState()
}
