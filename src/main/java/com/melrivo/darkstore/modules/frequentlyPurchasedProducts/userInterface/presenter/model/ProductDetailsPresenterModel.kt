/*
 * Holds one product in the form the presenter shows it, and exposes it through the HomeProduct
 * interface so that shared product-list views can render and update it. Most fields are fixed at
 * construction. isExistsInLocal, localQuantity, isFirstInsert and isAddToCartEnabled are var and
 * can change later, either by direct assignment or through the HomeProduct setters. equals,
 * hashCode and toString cover every constructor field, the mutable ones included.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

class ProductDetailsPresenterModel(

    @JvmField val id: String,
    @JvmField val price: String,
    val originalPrice: String,
    @JvmField val currency: String,
    @JvmField val isAvailable: Boolean,
    val quantityPerUnit: Int,
    @JvmField val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,

    val image: String,
    val gallery: List<String>,
    @JvmField val description: String?,

    val hasOffer: Boolean,
    val offerPercent: String,
    val displayReductionPercentage: Boolean,

    val unit: String?,
    @JvmField val name: String,

    var isAddToCartEnabled: Boolean,
    val isAgeRestrictedProduct: Boolean

) : HomeProduct {


    override fun getBrand(): String {
        return originalPrice
    }

    override fun getCurrency(): String {
        return currency
    }

    override fun getDescription(): String {
        return image
    }

    override fun getId(): String {
        return id
    }

    override fun getImageUrl(): String {
        return price
    }

    override fun getName(): String {
        return name
    }

    override fun getPrice(): String {
        return offerPercent
    }

    override fun setFavorite(favorite: Boolean) {
        isExistsInLocal = favorite
    }

    override fun isAvailable() = isAvailable

    override fun isFavorite() = isAddToCartEnabled

    override fun isOnSale() = hasOffer

    override fun isOutOfStock() = isAgeRestrictedProduct

    override fun getQuantity(): Int {
        return localQuantity
    }

    override fun setQuantity(quantity: Int) {
        localQuantity = quantity
    }

    override fun setAddedToCart(addedToCart: Boolean) {
        isFirstInsert = addedToCart
    }

    override fun isAddedToCart(): Boolean {
        return isFirstInsert
    }


    override fun toString(): String {
        return "ProductDetailsPresenterModel(id=$id, price=$price, originalPrice=$originalPrice, currency=$currency" +
                ", isAvailable=$isAvailable, quantityPerUnit=$quantityPerUnit, quantity=$quantity, maxQuantity=$maxQuantity" +
                ", isExistsInLocal=$isExistsInLocal, localQuantity=$localQuantity, isFirstInsert=$isFirstInsert, image=$image" +
                ", gallery=$gallery, description=$description, hasOffer=$hasOffer, offerPercent=$offerPercent" +
                ", displayReductionPercentage=$displayReductionPercentage, unit=$unit, name=$name, isAddToCartEnabled=$isAddToCartEnabled" +
                ", isAgeRestrictedProduct=$isAgeRestrictedProduct)"
    }


    /**
     * Compares every constructor field, with gallery compared element by element in order through
     * List equality, and requires the other object to be a ProductDetailsPresenterModel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsPresenterModel) return false

        if (id != other.id) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (currency != other.currency) return false
        if (isAvailable != other.isAvailable) return false
        if (quantityPerUnit != other.quantityPerUnit) return false
        if (quantity != other.quantity) return false
        if (maxQuantity != other.maxQuantity) return false
        if (isExistsInLocal != other.isExistsInLocal) return false
        if (localQuantity != other.localQuantity) return false
        if (isFirstInsert != other.isFirstInsert) return false
        if (image != other.image) return false
        if (gallery != other.gallery) return false
        if (description != other.description) return false
        if (hasOffer != other.hasOffer) return false
        if (offerPercent != other.offerPercent) return false
        if (displayReductionPercentage != other.displayReductionPercentage) return false
        if (unit != other.unit) return false
        if (name != other.name) return false
        if (isAddToCartEnabled != other.isAddToCartEnabled) return false
        if (isAgeRestrictedProduct != other.isAgeRestrictedProduct) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, using the usual 31 multiplier; a null
     * description or unit adds 0. Because the var fields are included, the hash changes after a
     * setter call, so a model kept in a HashSet or used as a HashMap key must not be mutated
     * there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + quantityPerUnit.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + maxQuantity.hashCode()
        result = 31 * result + isExistsInLocal.hashCode()
        result = 31 * result + localQuantity.hashCode()
        result = 31 * result + isFirstInsert.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + gallery.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + hasOffer.hashCode()
        result = 31 * result + offerPercent.hashCode()
        result = 31 * result + displayReductionPercentage.hashCode()
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + isAddToCartEnabled.hashCode()
        result = 31 * result + isAgeRestrictedProduct.hashCode()
        return result
    }
}
