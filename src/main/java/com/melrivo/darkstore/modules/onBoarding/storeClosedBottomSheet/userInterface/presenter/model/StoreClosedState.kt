/*
 * UI-side counterpart of the use case's three scheduled-order statuses.
 */
package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.presenter.model

internal sealed interface StoreClosedState {
    object Unavailable : StoreClosedState

    object Open : StoreClosedState

    object Closed : StoreClosedState
}
