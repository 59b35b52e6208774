package com.melrivo.darkstore.customeView.homeProductsList

interface HomeProduct {
    fun getId(): String
    fun getDescription(): String
    fun getImageUrl(): String
    fun getBrand(): String
    fun getName(): String
    fun getPrice(): String
    fun getCurrency(): String
    fun isAvailable(): Boolean
    /**
     * These three have setters, so implementers must allow them to change after the list is built.
     */
    fun isFavorite(): Boolean
    fun setFavorite(newValue: Boolean)
    fun isAddedToCart(): Boolean
    fun setAddedToCart(newValue: Boolean)
    fun getQuantity(): Int
    fun setQuantity(newValue: Int)
    fun isOutOfStock(): Boolean
    fun isOnSale(): Boolean
}
