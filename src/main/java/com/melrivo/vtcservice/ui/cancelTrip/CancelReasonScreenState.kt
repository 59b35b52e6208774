/*
 * Bundles the submit state and the reason-list state into one immutable snapshot, which starts
 * with nothing submitted and the list loading.
 */
package com.melrivo.vtcservice.ui.cancelTrip

data class CancelReasonScreenState constructor(
    val cancelEventSubmitState: CancelEventSubmitState = CancelEventSubmitState.CancelEventSubmitIdle,
    val cancelReasonListScreenState: CancelReasonListScreenState = CancelReasonListScreenState.CancelReasonListLoading,
)
