package com.melrivo.darkstore.modules.home.userInterface.presenter.model

import com.melrivo.darkstore.interactor.models.StoreDetails

/** Maps a [StoreDetails] object to a [StoreDetailsViewItem] object. */
fun StoreDetails.toStoreDetailsItem(): CartSummary =
    StoreDetailsViewItem(
        displayName = displayName,
        isPartner = isPartner,
        isOpen = isOpen,
        acceptScheduledOrder = isAcceptScheduledOrder,
        currency = this.currency,
        deliveryTime = deliveryTime,
        minimumCart = minimumCart
    )
