/*
 * Converts a business banner into its presenter form, copying every field unchanged except the
 * short description.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.model

import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.model.SecondaryBannerBusinessModel
import com.melrivo.darkstore.utils.toSpanned

fun SecondaryBannerBusinessModel.toPresenterModel(): SecondaryBannerPresenterModel {
    return SecondaryBannerPresenterModel(
        id = id,
        actionName = actionName,
        name = name,
        shortDescription = shortDescription?.toSpanned()?.toString(),
        image = image,
        type = type,
        url = url
    )
}
