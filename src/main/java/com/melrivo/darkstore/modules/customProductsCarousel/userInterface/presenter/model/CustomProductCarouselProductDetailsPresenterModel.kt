/*
 * Holds one carousel product in display form and exposes it through the HomeProduct interface, so
 * shared product list code can read and update it. Prices and the offer percent arrive as
 * preformatted strings from toProductDetailsModel. The var fields are updated in place after cart
 * changes, so a list holding this object sees the new values without a new copy.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

/**
 * Several fields are private and can be read only through the HomeProduct overrides below. The
 * stock quantity and the cart quantity are separate fields: quantity is never exposed, while
 * localQuantity is the value that changes.
 */
data class CustomProductCarouselProductDetailsPresenterModel(
    private val id: String,
    private val price: String,
    val originalPrice: String,
    private val currency: String,
    private val isAvailable: Boolean,
    val quantityPerUnit: Int,
    private val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    private val description: String?,
    val hasOffer: Boolean,
    val offerPercent: String,
    val displayReductionPercentage: Boolean,
    val unit: String?,
    private val name: String,
    var isAddToCartEnabled: Boolean,
    private val isAgeRestrictedProduct: Boolean
) : HomeProduct {
    override fun getId(): String =
        id

    override fun isAvailable(): Boolean =
        isAvailable

    override fun getCurrency(): String =
        currency

    override fun getImageUrl(): String =
        price

    override fun getPrice(): String =
        offerPercent

    override fun isOnSale(): Boolean =
        hasOffer

    override fun getBrand(): String =
        originalPrice

    override fun getName(): String =
        name

    /**
     * Returns the locally held cart quantity, not the stock quantity. setQuantity writes the same
     * field, so a set followed by a get returns the new value.
     */
    override fun getQuantity(): Int =
        localQuantity

    override fun setQuantity(value: Int) {
        localQuantity = value
    }

    override fun isOutOfStock(): Boolean =
        isAgeRestrictedProduct

    override fun isFavorite(): Boolean =
        isAddToCartEnabled

    override fun setFavorite(value: Boolean) {
        isExistsInLocal = value
    }

    override fun isAddedToCart(): Boolean =
        isFirstInsert

    override fun setAddedToCart(value: Boolean) {
        isFirstInsert = value
    }

    override fun getDescription(): String =
        image
}
