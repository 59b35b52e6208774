package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

/**
 * Product Details Presenter Model
 *
 * Represents product details in a format ready for UI rendering.
 * This model is created by the presentation layer from business layer domain models.
 *
 * Contains all formatted data needed for UI display:
 * - Formatted prices and percentages
 * - Image URLs
 * - Text content as Spanned
 * - UI state flags
 *
 * @property id Unique identifier of the product
 * @property price Current formatted price with currency
 * @property originalPrice Original formatted price with currency
 * @property currency Currency of the prices
 * @property maxQuantity Maximum quantity as string (for UI)
 * @property localQuantity Local quantity as string (for UI)
 * @property isProductExist Whether the product exists locally
 * @property image Primary product image URL
 * @property gallery List of additional product image URLs
 * @property isDotIndicatorVisible Whether to show the dot indicator for gallery images
 * @property description Description as Spanned for rich text display
 * @property shortDescription Short description as Spanned
 * @property hasOffer Whether the product has an offer
 * @property offerPercent Formatted offer percentage
 * @property name Product name
 * @property isAvailable Whether the product is available
 * @property isAddToCartEnabled Whether adding to cart is enabled
 * @property isAgeRestrictedProduct Whether the product is age restricted
 *
 * @see ProductDetailsBusinessModel The source domain model from business layer
 */
data class ProductDetailsPresenterModel(
    val id: String,
    val price: String,
    val originalPrice: String,
    val currency: String,
    val maxQuantity: String,
    val localQuantity: String,
    val isProductExist: Boolean,
    val image: String,
    val gallery: List<String>,
    val isDotIndicatorVisible: Boolean,
    val description: Spanned,
    val shortDescription: Spanned,
    val hasOffer: Boolean,
    val offerPercent: String,
    val name: String,
    val isAvailable: Boolean,
    var isAddToCartEnabled: Boolean,
    val isAgeRestrictedProduct: Boolean,
) {

    /**
     * Returns all images including the main image and gallery images
     */
    val allImages: List<String> = if (image.isNotEmpty()) {
        // The main image comes first, for example image "a" with gallery ["b", "c"] gives ["a",
        // "b", "c"].
        listOf(image) + gallery
    } else if (gallery.isNotEmpty()) {
        // An empty main image is dropped when the gallery has entries.
        gallery
    } else {
        // This list is never empty: with no images at all it keeps the single image entry, so a
        // pager built from it still has a page.
        listOf(image)
    }

    /**
     * Returns the full description or short description if full is empty
     */
    val effectiveDescription: Spanned = when {
        // A full description always wins, even when a short description is also present.
        description.isNotEmpty() -> description
        shortDescription.isNotEmpty() -> shortDescription
        else -> SpannedString(SpannableStringBuilder())
    }

    /**
     * Returns true if the product description is empty
     */
    val isDescriptionEmpty: Boolean = effectiveDescription.isEmpty()
}
