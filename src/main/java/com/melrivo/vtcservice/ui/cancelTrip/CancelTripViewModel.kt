/*
 * Drives the cancel-reason screen by collecting two use-case flows, one for the reason list and
 * one for the submission, and folding every emission into a single CancelReasonScreenState held in
 * LiveData. Each collector copies the current state and replaces only its own sub-state, so the
 * list and the submit status sit side by side without overwriting each other.
 * submitCancelReasonComment picks a reason id from the trip's accepted status and then goes
 * through the same submit path as a direct reason click.
 */
package com.melrivo.vtcservice.ui.cancelTrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripModeStreamUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

class CancelTripViewModel(
    private val getCancelReasonsUseCase: GetTripModeStreamUseCase,
    private val submitCancelReasonUseCase: SubmitCancelReasonUseCase,
    private val isActiveTripCanceledFromAcceptedStatusUseCase: IsTripAcceptedUseCase,
) : BaseViewModel2() {

    /**
     * Seeded with a default CancelReasonScreenState so the value is non-null from the start, which
     * the it!! copies below depend on.
     */
    private val mutableReasonsState = MutableLiveData(CancelReasonScreenState())
    val reasonsState: LiveData<CancelReasonScreenState> = mutableReasonsState

    fun loadCancelReasons() {

        // Each call launches a fresh collector, so calling this twice leaves two collectors
        // writing into the same state.
        viewModelScope.launch {

            getCancelReasonsUseCase.invoke().collect { reasons ->

                mutableReasonsState.update {
                    // Loading shows the list spinner and Success carries the data into the list
                    // state; every other DataState resets the list to Idle.
                    when (reasons) {
                        is DataState.Loading -> {
                            it!!.copy(cancelReasonListScreenState = CancelReasonListScreenState.CancelReasonListLoading)
                        }

                        is DataState.Success -> {
                            it!!.copy(
                                cancelReasonListScreenState = CancelReasonListScreenState.CancelReasonListSuccess(
                                    reasons.data,
                                ),
                            )
                        }

                        else -> {
                            it!!.copy(cancelReasonListScreenState = CancelReasonListScreenState.CancelReasonListIdle)
                        }
                    }
                }
            }
        }
    }

    fun onClickSubmitCancelReason(reasonID: String, comment: String? = null) {

        viewModelScope.launch {

            submitCancelReasonUseCase(reasonID, comment).collect { reasons ->

                mutableReasonsState.update {
                    // Branches are matched by equality, so the success branch is taken only for a
                    // value equal to Success(Unit); any other value falls through to Idle.
                    when (reasons) {
                        DataState.Loading -> {
                            it!!.copy(cancelEventSubmitState = CancelEventSubmitState.CancelEventSubmitLoading)
                        }

                        DataState.Success(Unit) -> {
                            it!!.copy(
                                cancelEventSubmitState = CancelEventSubmitState.CancelEventSubmitSuccess,
                            )
                        }

                        else -> {
                            it!!.copy(cancelEventSubmitState = CancelEventSubmitState.CancelEventSubmitIdle)
                        }
                    }
                }
            }
        }
    }

    fun submitCancelReasonComment(comment: String) {

        // The accepted flag is read once, at submit time.
        val isTripAccepted = isActiveTripCanceledFromAcceptedStatusUseCase.isAccepted()

        // For example, an accepted trip with comment "late" submits ("OTHER", "late"); otherwise
        // the fixed comment reason id is sent with the same comment.
        onClickSubmitCancelReason(
            if (isTripAccepted) OTHER_REASON_ID else COMMENT_REASON_ID,
            comment,
        )
    }

    /**
     * Fixed reason ids, passed through unchanged as reasonID.
     */
    companion object {
        private const val OTHER_REASON_ID = "OTHER"
        private const val COMMENT_REASON_ID = "5ea075d534ec0eece6ee5bc6"
    }
}
