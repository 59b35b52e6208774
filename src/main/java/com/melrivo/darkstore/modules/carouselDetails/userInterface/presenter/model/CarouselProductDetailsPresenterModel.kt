/*
 * Display-ready product data, with price, originalPrice and offerPercent already formatted as
 * strings. currency, isExistsInLocal, localQuantity, isFirstInsert and isAddToCartEnabled are var,
 * so they can change after construction without building a new copy. isAddToCartEnabled defaults
 * to true when the caller omits it.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

data class CarouselProductDetailsPresenterModel(
    val id: String,
    var currency: String,
    val price: String,
    val originalPrice: String,
    val availability: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: String,
    val unit: String?,
    val visibility: Int,
    val name: String,
    val categories: List<CarouselProductCategoryPresenterModel>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
