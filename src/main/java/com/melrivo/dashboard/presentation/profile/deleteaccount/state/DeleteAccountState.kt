package com.melrivo.dashboard.presentation.profile.deleteaccount.state

import com.melrivo.dashboard.data.remote.model.DeletionReasonResponse
import com.melrivo.dashboard.domain.model.UserProfile

sealed class DeleteAccountState {
    data class WhyLeaving(val reasons: DeletionReasonResponse) : DeleteAccountState()
    data object PendingPaymentState : DeleteAccountState()
    data object Error : DeleteAccountState()
    data object Loading : DeleteAccountState()
    /**
     * By default the warning hides the remaining-fund notice and shows no progress.
     */
    data class Warning(val isShowRemainingFund: Boolean = false, val isLoading: Boolean = false) : DeleteAccountState()
    data object PendingActivityState : DeleteAccountState()
    data object NoPendingActivityOrBalanceState : DeleteAccountState()
    /**
     * userProfile defaults to null when no profile accompanies the deleted state.
     */
    data class AccountDeletedState(val isUserHavePendingPayments: Boolean, val userProfile: UserProfile? = null) : DeleteAccountState()
}
