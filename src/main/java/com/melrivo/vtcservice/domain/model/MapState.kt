/*
 * Models which screen the map shows as a closed set of states, so a `when` over MapState can cover
 * every case without an else branch. Five data classes carry values for their screen, and seven
 * objects stand for screens that carry none. Each toString prints a short label instead of the
 * full class name.
 */
package com.melrivo.vtcservice.domain.model

sealed class MapState {

    data class PickupDestinationState(
        val focusPosition: DestinationType,
    ) : MapState() {
        /**
         * The label reads PickupDestinationScreen, not the class name.
         */
        override fun toString(): String = "PickupDestinationScreen(focusPosition=$focusPosition)"
    }

    data class InTripState(
        val indirectPaymentScreenState: TripState,
    ) : MapState() {
        override fun toString() = "InTrip(indirectPaymentScreenState=$indirectPaymentScreenState)"
    }

    data class TripEstimationErrorState(
        val error: ApiMessageFailure,
    ) : MapState() {
        override fun toString(): String = "TripEstimationError(error=$error)"
    }

    /**
     * The generated equals and hashCode compare startLocation by array reference, so two states
     * with equal coordinates held in separate arrays compare unequal.
     */
    data class MapSelectorState(
        val startLocation: DoubleArray?,
        val multiStopIndex: Int,
    ) : MapState() {
        /**
         * contentToString prints the array's values, for example [1.0, 2.0], and a null array
         * prints as null.
         */
        override fun toString(): String =
            "MapSelector(startLocation=${startLocation?.contentToString()}, multiStopIndex=$multiStopIndex)"
    }

    /**
     * timeStamp is part of equality, so two successes with different times are distinct states.
     */
    data class ReservationSuccessState(val timeStamp: Long) : MapState() {
        override fun toString(): String = "ReservationSuccess(timeStamp=$timeStamp)"
    }

    // Stateless states compare by type and use a fixed hash code.
    object MainState : MapState() {
        /**
         * Matches any MainState instance, not only this singleton reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is MainState
        override fun hashCode(): Int = -707485515
        override fun toString(): String = "Main"
    }

    object NoneState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is NoneState
        override fun hashCode(): Int = -707442124
        override fun toString(): String = "None"
    }

    object TripCompleteState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is TripCompleteState
        override fun hashCode(): Int = 2102063994
        override fun toString(): String = "TripComplete"
    }

    object RateDriverState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is RateDriverState
        override fun hashCode(): Int = 1294604068
        override fun toString(): String = "RateDriver"
    }

    object RequestState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is RequestState
        override fun hashCode(): Int = -1031690733
        override fun toString(): String = "Request"
    }

    object DriverSearchState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is DriverSearchState
        override fun hashCode(): Int = -1184363796
        override fun toString(): String = "DriverSearch"
    }

    object UnpaidTripState : MapState() {
        override fun equals(other: Any?): Boolean = this === other || other is UnpaidTripState
        override fun hashCode(): Int = 2092357798
        override fun toString(): String = "UnpaidTrip"
    }
}
