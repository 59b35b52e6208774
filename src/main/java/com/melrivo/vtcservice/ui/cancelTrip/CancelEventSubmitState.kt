/*
 * Models the stages of submitting a trip cancellation as a closed set of singleton states, so
 * `when` checks over them are exhaustive.
 */
package com.melrivo.vtcservice.ui.cancelTrip

sealed class CancelEventSubmitState {
    data object CancelEventSubmitIdle : CancelEventSubmitState() {
        /**
         * Replaces the generated name, such as CancelEventSubmitIdle, with a short label like
         * Idle.
         */
        override fun toString(): String {
            return "Idle"
        }
    }

    data object CancelEventSubmitLoading : CancelEventSubmitState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object CancelEventSubmitSuccess : CancelEventSubmitState() {
        override fun toString(): String {
            return "Success"
        }
    }
}
