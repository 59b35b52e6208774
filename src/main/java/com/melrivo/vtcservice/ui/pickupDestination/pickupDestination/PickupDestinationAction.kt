/*
 * Defines the closed set of actions the pickup and destination screen can raise, as a sealed
 * hierarchy. Actions that carry data wrap exactly one value. Each of them overrides equals and
 * hashCode by hand so that two instances compare equal when their wrapped values are equal.
 * Actions without data are data objects whose toString is pinned to a fixed literal.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress

/**
 * Being sealed, a when over these actions can be exhaustive without an else branch, so adding a
 * subtype forces every such when to handle it.
 */
sealed class PickupDestinationAction {

    data object GuestRideConfirmation : PickupDestinationAction()

    /**
     * Equality and hashCode use only prediction, so two separate instances wrapping equal
     * predictions count as the same action; any new field must be added to both.
     */
    class SavePrediction(val prediction: PickupDestinationScreenState.PredictionState) : PickupDestinationAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavePrediction) return false

            if (prediction != other.prediction) return false

            return true
        }

        override fun hashCode(): Int {
            return prediction.hashCode()
        }

        override fun toString(): String {
            return "SavePrediction(prediction=$prediction)"
        }
    }

    /**
     * Compares by address alone; hashCode delegates to it so equal actions hash equally.
     */
    class SelectSavedAddress(val address: SavedAddress) : PickupDestinationAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectSavedAddress) return false

            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            return address.hashCode()
        }

        override fun toString(): String {
            return "SelectSavedAddress(address=$address)"
        }
    }

    class SaveAddress(val addressType: AddressType) : PickupDestinationAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveAddress) return false

            // Equal when both wrap the same addressType, for example two SaveAddress actions built
            // from the same type.
            return addressType == other.addressType
        }

        override fun hashCode(): Int {
            return addressType.hashCode()
        }

        override fun toString(): String {
            return "SaveAddress(addressType=$addressType)"
        }
    }

    class ErrorState(val appError: AppError) : PickupDestinationAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false

            if (appError != other.appError) return false

            return true
        }

        override fun hashCode(): Int {
            return appError.hashCode()
        }

        override fun toString(): String {
            // Prints the label Error, not the class name ErrorState, so logs show
            // Error(appError=...).
            return "Error(appError=$appError)"
        }
    }

    /**
     * The override returns the same text a data object would generate by default, but it keeps the
     * string fixed if the object is renamed.
     */
    data object ShowBFSETutorial : PickupDestinationAction() {
        override fun toString(): String {
            return "ShowBFSETutorial"
        }
    }

    data object ShowBFSEToolTip : PickupDestinationAction() {
        override fun toString(): String {
            return "ShowBFSEToolTip"
        }
    }

    data object ShowServerOutageErrorMessageDialog : PickupDestinationAction() {
        override fun toString(): String {
            return "ShowServerOutageErrorMessageDialog"
        }
    }

    data object ShowRiderSelectionDialog : PickupDestinationAction() {
        override fun toString(): String {
            return "ShowRiderSelectionDialog"
        }
    }

    data object AskUserAboutLosingMultiStopFieldsAvailability : PickupDestinationAction() {
        override fun toString(): String {
            return "AskUserAboutLosingMultiStopFieldsAvailability"
        }
    }

    /**
     * A separate singleton from the Availability variant, so the two never compare equal.
     */
    data object AskUserAboutLosingMultiStopFieldsCounting : PickupDestinationAction() {
        override fun toString(): String {
            return "AskUserAboutLosingMultiStopFieldsCounting"
        }
    }
    data object ShowToolTipWhenMultistopNotAvailable : PickupDestinationAction() {
        override fun toString(): String {
            return "ShowToolTipWhenMultistopNotAvailable"
        }
    }

}
