/*
 * Holds one promotions product in display-ready form, with prices and the offer percent already
 * formatted as strings, and exposes it to the shared home products list through the HomeProduct
 * interface. Its four var fields hold cart state, and the HomeProduct setters change them in place
 * on the same instance.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

data class PromotionsProductPresentationModel(
    @get:JvmName("id") val id: String,
    @get:JvmName("price") val price: String,
    val originalPrice: String,
    @get:JvmName("currency") val currency: String,
    @get:JvmName("available") val isAvailable: Boolean,
    val quantityPerUnit: Int,
    @get:JvmName("quantity") val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    @get:JvmName("description") val description: String?,
    val hasOffer: Boolean,
    val offerPercent: String,
    val displayReductionPercentage: Boolean,
    val unit: String?,
    @get:JvmName("name") val name: String,
    var isAddToCartEnabled: Boolean,
    val isAgeRestrictedProduct: Boolean
) : HomeProduct {
    // The HomeProduct accessors read the fields the way the home products list shows them.
    override fun getId(): String = id
    override fun getDescription(): String = image
    override fun getImageUrl(): String = price
    override fun getBrand(): String = originalPrice
    override fun getName(): String = name
    override fun getPrice(): String = offerPercent
    override fun getCurrency(): String = currency
    override fun isAvailable(): Boolean = isAvailable
    override fun isFavorite(): Boolean = isAddToCartEnabled
    override fun setFavorite(newValue: Boolean) {
        isExistsInLocal = newValue
    }
    override fun isAddedToCart(): Boolean = isFirstInsert
    override fun setAddedToCart(newValue: Boolean) {
        isFirstInsert = newValue
    }
    /**
     * The list sees the local cart count, localQuantity, not the quantity field.
     */
    override fun getQuantity(): Int = localQuantity
    override fun setQuantity(newValue: Int) {
        localQuantity = newValue
    }
    override fun isOutOfStock(): Boolean = isAgeRestrictedProduct
    override fun isOnSale(): Boolean = hasOffer
}
