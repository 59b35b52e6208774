/*
 * Presenter-side view of a carousel: its section type, optional name and converted products.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

import com.melrivo.darkstore.utils.enums.CarouselType

data class CarouselDetailsPresenterModel(
    val section:CarouselType,
    val name:String?,
    val products:List<CarouselProductDetailsPresenterModel>
)
