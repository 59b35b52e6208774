/*
 * Drives the account-deletion screen as a state machine. Each public action records itself in
 * pendingAction, launches a repository flow in viewModelScope and maps each emitted Result to a
 * DeleteAccountState published through state. A successful reason send chains into deleteAccount,
 * and deleteAccount re-runs checkDeletionState when the server does not report the account as
 * deleted. checkDeletionState sets profileFetchAllowed, which decides whether fetchUserProfile
 * returns a profile for the deleted-account state. retryPendingAction replays whichever action
 * last started and reuses the stored reason request for resends.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.remote.model.DeletionReasonRequest
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.dashboard.domain.repository.DeleteAccountRepository
import com.melrivo.dashboard.presentation.profile.deleteaccount.state.DeleteAccountAction
import com.melrivo.dashboard.presentation.profile.deleteaccount.state.DeleteAccountState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class DeleteAccountViewModel(private val repository: DeleteAccountRepository) :
    ViewModel() {

    private val mutableState =
        MutableStateFlow<DeleteAccountState>(DeleteAccountState.LoadingState)
    val state: StateFlow<DeleteAccountState> = mutableState.asStateFlow()

    /**
     * Set only by checkDeletionState, and true only when the last successful check yielded
     * PendingPaymentState; it gates fetchUserProfile and is passed into AccountDeletedState.
     */
    private var profileFetchAllowed = false

    // Last started action, replayed by retryPendingAction()
    private var pendingAction: DeleteAccountAction? = null
    /**
     * Kept so resendDeletionReason can repeat the last sendDeletionReason call with the same body.
     */
    private var pendingReasonRequest: DeletionReasonRequest? = null

    /**
     * isDeletionRequested feeds isAccountDeleted of WarningState, while isDeletionConfirmed is
     * passed to the repository check and delete calls; clearDeletionConfirmed resets only the
     * second one.
     */
    private var isDeletionRequested = false
    private var isDeletionConfirmed = false

    fun getDeletionReasons() {
        pendingAction = DeleteAccountAction.GetDeleteReasonsAction
        viewModelScope.launch {
            repository.getDeletionReasons().collectLatest { result ->
                val newState = when (result) {
                    is Result.Success ->
                        DeleteAccountState.WhyLeavingState(result.data)

                    // A load failure returns to the warning state with isLoadFailed set and the
                    // current isAccountDeleted value, rather than going to ErrorState.
                    Result.Failure ->
                        DeleteAccountState.WarningState(
                            isAccountDeleted = isDeletionRequested,
                            isLoadFailed = true,
                        )

                    // Loading and Empty are not shown as progress; both map to ErrorState.
                    Result.Loading -> DeleteAccountState.ErrorState
                    Result.Empty -> DeleteAccountState.ErrorState
                }
                mutableState.value = newState
            }
        }
    }

    /**
     * Sets both flags to the same value, so passing false also clears isDeletionRequested and the
     * warning then shows isAccountDeleted = false.
     */
    fun setDeletionConfirmed(isDeletionConfirmed: Boolean) {
        this.isDeletionConfirmed = isDeletionConfirmed
        this.isDeletionRequested = isDeletionConfirmed
        mutableState.value =
            DeleteAccountState.WarningState(isAccountDeleted = isDeletionRequested)
    }

    fun sendDeletionReason(request: DeletionReasonRequest) {
        pendingReasonRequest = request
        pendingAction = DeleteAccountAction.SendDeleteReasonAction
        viewModelScope.launch {
            repository.sendDeleteReason(request).collectLatest { result ->
                val newState = when (result) {
                    is Result.Success -> {
                        // deleteAccount launches its own coroutine and returns at once, so the
                        // state read next is the current one, not the deletion result; that later
                        // result overwrites state on its own.
                        deleteAccount()
                        mutableState.value
                    }

                    // A failed send leaves the state unchanged, and retryPendingAction can resend
                    // the stored request.
                    Result.Failure -> mutableState.value

                    Result.Empty -> DeleteAccountState.ErrorState
                    Result.Loading -> DeleteAccountState.ErrorState
                }
                mutableState.value = newState
            }
        }
    }

    fun checkDeletionState() {
        pendingAction = DeleteAccountAction.CheckDeletionAction
        viewModelScope.launch {
            // onStart tracks the check event each time the flow is collected, so on every call and
            // every retry.
            repository.checkDeleteAccount(isDeletionConfirmed)
                .onStart {
                    MelrivoDashboard.getInstance()
                        .trackEvent(AnalyticsEvent.DELETION_ACCOUNT_CHECK)
                }
                .collectLatest { result ->
                    val newState = when (result) {
                        is Result.Success -> {
                            val deletionState = result.data
                            handleDeletionState(deletionState)
                            // For example, a check returning PendingPaymentState sets the flag to
                            // true, while any other state, such as
                            // NoPendingActivityOrBalanceState, sets it to false.
                            profileFetchAllowed =
                                deletionState == DeleteAccountState.PendingPaymentState
                            deletionState
                        }

                        // A failed check moves to the error state so the check can be retried.
                        Result.Failure -> DeleteAccountState.ErrorState
                        Result.Empty -> DeleteAccountState.ErrorState
                        Result.Loading -> DeleteAccountState.ErrorState
                    }

                    mutableState.value = newState
                }
        }
    }

    fun clearDeletionConfirmed() {
        isDeletionConfirmed = false
    }

    /**
     * Does nothing when no action has started yet, because pendingAction is then null.
     */
    fun retryPendingAction() {
        when (pendingAction) {
            DeleteAccountAction.DeleteAccountRequest -> deleteAccount()
            DeleteAccountAction.SendDeleteReasonAction -> resendDeletionReason()
            DeleteAccountAction.CheckDeletionAction -> checkDeletionState()
            DeleteAccountAction.GetDeleteReasonsAction -> getDeletionReasons()
            else -> Unit
        }
    }

    /**
     * Returns null without a repository call unless the last successful check set
     * profileFetchAllowed.
     */
    suspend fun fetchUserProfile(): UserProfile? {
        return if (profileFetchAllowed) repository.getUserProfile() else null
    }

    fun reloadDeletionReasons() {
        getDeletionReasons()
    }

    fun deleteAccount() {
        pendingAction = DeleteAccountAction.DeleteAccountRequest
        viewModelScope.launch {
            repository.deleteAccount(
                isDeletionConfirmed
            )
                .onStart {
                    MelrivoDashboard.getInstance()
                        .trackEvent(AnalyticsEvent.DELETION_CONTINUE_TO_DELETE_ACCOUNT)
                }
                .collectLatest { result ->
                    when (result) {
                        is Result.Success -> {
                            // Only an exact true counts as deleted; any other value re-runs the
                            // deletion check instead.
                            if (result.data == true) {
                                MelrivoDashboard.getInstance()
                                    .trackEvent(AnalyticsEvent.ACCOUNT_DELETED)
                                // The profile is fetched before clearUserData is launched, so it
                                // is read before local data is cleared.
                                val profile = fetchUserProfile()
                                clearUserData()
                                mutableState.value =
                                    DeleteAccountState.AccountDeletedState(
                                        profileFetchAllowed,
                                        userProfile = profile,
                                    )
                            } else {
                                // checkDeletionState launches separately, so LoadingState is set
                                // right after and stays until that check emits its result.
                                checkDeletionState()
                                mutableState.value = DeleteAccountState.LoadingState
                            }
                        }

                        Result.Failure -> {
                            // Reassigns the current value, so a failure leaves the screen as it
                            // was.
                            mutableState.value = state.value
                        }

                        Result.Empty -> mutableState.value = DeleteAccountState.ErrorState
                        Result.Loading -> mutableState.value = DeleteAccountState.ErrorState
                    }
                }
        }
    }

    fun resendDeletionReason() {
        pendingReasonRequest?.let { sendDeletionReason(it) }
    }

    /**
     * Runs on the IO dispatcher and returns the Job without waiting for it to finish.
     */
    fun clearUserData() = viewModelScope.launch(Dispatchers.IO) {
        repository.clearUserData()
    }

    /**
     * Only the three named states send analytics; any other state sends no event.
     */
    private fun handleDeletionState(deletionState: DeleteAccountState) {
        if (deletionState == DeleteAccountState.NoPendingActivityOrBalanceState) {
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.DELETION_ACCOUNT_DONE)
        } else if (deletionState == DeleteAccountState.PendingActivityState || deletionState == DeleteAccountState.PendingPaymentState) {
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.DELETION_ACCOUNT_CHECK_BLOCKED)
        }
    }
}
