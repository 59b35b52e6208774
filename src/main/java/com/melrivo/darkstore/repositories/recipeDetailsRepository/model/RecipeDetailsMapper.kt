/*
 * Converts repository recipe data into recipe-products business models. The recipe mapper sends
 * each product through the product mapper, which maps categories through the shared
 * toRecipeProduct imported as toRecipeCategory so the two same-named functions don't clash.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository.model

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toRecipeProduct as toRecipeCategory
import java.util.Locale

/**
 * A null description becomes an empty string, while shortDescription passes through and may stay
 * null.
 */
fun RecipeProductsListRepositoryDTO.toRecipeDetails() = RecipeDetailsBusinessModel(
    id = this.id,
    name = this.name,
    image = this.image,
    description = this.description ?: "",
    shortDescription = this.shortDescription,
    products = this.products.map { it.toRecipeProduct() }
)

/**
 * Fields with no source in Product get fixed starting values: empty currency, isExistsInLocal
 * false and localQuantity 0. Availability is true only when visibility equals 1, and a null unit
 * stays null.
 */
fun Product.toRecipeProduct() = ProductDetailsBusinessModel(
    id = this.id,
    currency = "",
    price = this.displayPrice,
    originalPrice = this.originalPrice,
    availability = this.visibility == 1,
    quantityPerUnit = this.quantityPerUnit,
    quantity = this.quantity,
    maxQuantity = this.availableQuantity,
    isExistsInLocal = false,
    localQuantity = 0,
    image = this.image,
    gallery = this.gallery,
    description = this.shortDescription,
    hasOffer = this.isOffered,
    offerPercent = this.offerPercent,
    unit = this.unit?.getCodeForLocale(Locale.getDefault()),
    visibility = this.visibility,
    name = this.name,
    categories = this.categories.map { it.toRecipeCategory() },
    isAgeRestrictedProduct = this.isAgeRestrictedProduct
)
