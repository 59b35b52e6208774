/*
 * Presenter copy of a product category with id, name and parent.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

data class CarouselProductCategoryPresenterModel(
    val id: String,
    val name: String,
    val parent: String
)
