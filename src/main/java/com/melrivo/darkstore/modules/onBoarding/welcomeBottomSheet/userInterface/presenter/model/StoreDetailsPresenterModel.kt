/*
 * Snapshot of store details for display. deliveryTime may be null.
 */
package com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter.model

public data class StoreDetailsPresenterModel(
    val isOpen: Boolean,
    val deliveryTime: String?,
)
