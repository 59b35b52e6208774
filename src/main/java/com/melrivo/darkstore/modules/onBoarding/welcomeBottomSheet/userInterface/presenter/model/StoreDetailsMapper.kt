package com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter.model

import com.melrivo.darkstore.interactor.models.StoreDetails

/**
 * isOpen is read once here, so the model keeps that snapshot.
 */
public fun StoreDetails.toPresenterModel(): StoreDetailsPresenterModel =
    StoreDetailsPresenterModel(
        isOpen = isOpen,
        deliveryTime = deliveryTime,
    )
