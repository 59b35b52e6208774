package com.melrivo.darkstore.customeView.homeProductsList

interface HomeProduct {
    val id: String
    val description: String
    val imageUrl: String
    val brand: String
    val name: String
    val price: String
    val currency: String
    val isAvailable: Boolean
    /**
     * These three are var, so implementers must allow them to change after the list is built.
     */
    var isFavorite: Boolean
    var isAddedToCart: Boolean
    var quantity: Int
    val isOutOfStock: Boolean
    val isOnSale: Boolean
}
