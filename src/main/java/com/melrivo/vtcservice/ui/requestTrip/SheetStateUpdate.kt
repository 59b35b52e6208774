package com.melrivo.vtcservice.ui.requestTrip

/**
 * Shows the cancel tip amount confirmation popup, populated according to the given type
 *
 * @param popupType the type the popup is populated with
 */
class SheetStateUpdate(
    private val popupType: ReasonCancelTipAmountPopupPopulateType,
) : (RequestTripScreenState) -> RequestTripScreenState {
    /**
     * Sets the type together with the flag, so the popup never shows with a type left from an
     * earlier show.
     */
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        return currentState.copy(
            showCancelTipAmountConfirmationPopup = true,
            reasonCancelTipAmountPopupPopulateType = popupType,
        )
    }
}
