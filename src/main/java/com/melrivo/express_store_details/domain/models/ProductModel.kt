package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.UnitModel

/**
 * Data class representing a product model.
 *
 * @property id The unique identifier of the product.
 * @property categories The list of categories associated with the product.
 * @property isOrderAgainCategory Indicates if the product belongs to the "order again" category. Default is false.
 * @property title The title of the product.
 * @property currentPrice The current price of the product.
 * @property originalPrice The original price of the product.
 * @property visibility The visibility status of the product.
 * @property description The description of the product.
 * @property priceDiscount Indicates if the product has a price discount.
 * @property priceDiscountPercent The percentage of the price discount.
 * @property image The image of the product.
 * @property unit The units associated with the product.
 * @property quantityPerUnit The quantity per unit for the product.
 * @property maxQuantity The maximum quantity allowed for the product.
 * @property availability Indicates if the product is available.
 * @property hasConfiguration Indicates if the product has configuration options.
 * @property gallery The list of gallery images for the product.
 * @property offer The offer attached to the product, if any.
 * @property isCartRecommendedProduct Indicates if the product is recommended for the cart.
 * @property isGroceryRecommendedProduct Indicates if the product is recommended for grocery orders.
 */
data class ProductModel(
    val id: String,
    val categories: List<String>,
    val isOrderAgainCategory : Boolean = false,
    val title: String,
    val currentPrice: Float,
    val originalPrice: Float?,
    val visibility: Int,
    val description: String,
    val priceDiscount: Boolean,
    val priceDiscountPercent: Int,
    val image: String,
    val unit: Map<String, UnitModel>?,
    val quantityPerUnit: Int,
    val maxQuantity: Int,
    val availability: Boolean,
    val hasConfiguration: Boolean,
    val gallery: List<GalleryImage>,
    val offer: ProductOfferModel?,
    val isCartRecommendedProduct: Boolean?,
    val isGroceryRecommendedProduct : Boolean?,

    )
