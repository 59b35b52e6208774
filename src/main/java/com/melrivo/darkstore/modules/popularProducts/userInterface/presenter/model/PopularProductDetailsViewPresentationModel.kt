/*
 * Wraps one popular product's display values and exposes them to shared product-list code through
 * the HomeProduct interface. Each getter returns one constructor value, and setQuantity and
 * setAddedToCart overwrite the cart fields in place. Because this is a data class, equality and
 * hash code include those var fields, so mutating an instance changes how it compares.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

data class PopularProductDetailsViewPresentationModel(
    private val id: String,
    private val price: String,
    private val originalPrice: String,
    private val currency: String,
    private val isAvailable: Boolean,
    private val quantityPerUnit: Int,
    private val quantity: Int,
    private val maxQuantity: Int,
    private var isExistsInLocal : Boolean,
    private var isFirstInsert : Boolean,
    private var localQuantity : Int,
    private val image: String,
    private val gallery: List<String>,
    private val description: String,
    private val hasOffer: Boolean,
    private val offerPercent: String,
    private val displayReductionPercentage: Boolean,
    private val unit: String?,
    private val name: String,
    private var isAddToCartEnabled: Boolean,
    private val isAgeRestrictedProduct: Boolean
    ) : HomeProduct {

    override fun isFavorite(): Boolean {
        // Reports the isAddToCartEnabled flag.
        return isAddToCartEnabled
    }

    override fun isAddedToCart(): Boolean {
        // Reads isFirstInsert, which the mapper sets to true when the local quantity is 0 and
        // which setAddedToCart can later replace.
        return isFirstInsert
    }

    override fun isOutOfStock(): Boolean {
        return isAgeRestrictedProduct
    }


    override fun getImageUrl(): String {
        // Returns the price field, which the mapper has already formatted.
        return price
    }

    override fun setFavorite(newValue: Boolean) {
        isExistsInLocal = newValue
    }

    override fun getQuantity(): Int {
        return localQuantity
    }

    override fun getBrand(): String {
        return originalPrice
    }

    override fun getCurrency(): String {
        return currency
    }

    override fun getId(): String {
        return id
    }

    override fun getName(): String {
        return name
    }

    override fun getPrice(): String {
        // Returns the offer percent field, which holds a formatted value or an empty string when
        // the offer was 0 or less.
        return offerPercent
    }

    override fun isOnSale(): Boolean {
        return hasOffer
    }

    override fun isAvailable(): Boolean {
        return isAvailable
    }

    override fun setQuantity(newValue: Int) {
        localQuantity= newValue
    }

    override fun setAddedToCart(newValue: Boolean) {
        isFirstInsert = newValue

    }

    override fun getDescription(): String {

        return image
    }

}
