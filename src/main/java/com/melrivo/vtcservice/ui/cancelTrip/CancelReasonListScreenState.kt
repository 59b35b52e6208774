/*
 * Models loading the cancel-reason list as idle, loading, or a success that carries the fetched
 * reasons; each state prints a short label.
 */
package com.melrivo.vtcservice.ui.cancelTrip

import com.melrivo.vtcservice.domain.model.CancelReason2

sealed class CancelReasonListScreenState {
    data object CancelReasonListIdle : CancelReasonListScreenState() {
        override fun toString(): String {
            return "Idle"
        }
    }

    data object CancelReasonListLoading : CancelReasonListScreenState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * A success built without arguments holds an empty reason list.
     */
    data class CancelReasonListSuccess(
        val cancelReasonItems: CancelReason2 = CancelReason2(listOf()),
    ) : CancelReasonListScreenState() {
        /**
         * Keeps the payload in the printed form while shortening the class name to Success.
         */
        override fun toString(): String {
            return "Success(cancelReasonItems=$cancelReasonItems)"
        }
    }
}
