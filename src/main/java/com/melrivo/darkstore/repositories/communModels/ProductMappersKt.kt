/*
 * Converts the Gson-parsed Product into the separate business models used by the recommended,
 * sub-category, popular, carousel, similar and details use cases. Every mapper uses displayPrice
 * as the price and availableQuantity (stock capped by maxQuantity) as maxQuantity. Each one also
 * turns offer into hasOffer through isOffered and converts each category with that model's own
 * category mapping. All except the details mapper resolve the unit code against the default locale
 * when they are called, so one Product can yield different unit codes if the language changes.
 */
package com.melrivo.darkstore.repositories.communModels

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselProductDetails
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel
import java.util.Locale

/**
 * Availability comes only from visibility being exactly 1, so visibility 0 and 2 both give
 * isAvailable false, and this model carries no raw visibility field. A null unit leaves unit null
 * instead of falling back to any default.
 */
fun Product.toRecommendedProductModel(): RecommendedProductDetails {
    return RecommendedProductDetails(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        isAvailable = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = this.unit?.getCodeForLocale(Locale.getDefault()),
        name = this.name,
        categories = this.categories.map { it.toRecommendedProduct() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}

/**
 * Same mapping as the recommended model, but visibility is also passed through, so callers get
 * both the raw value and the derived flag; for example, visibility 1 gives isAvailable true and
 * visibility 1.
 */
fun Product.toSubCategoryModel(): SubCategoryProductDetailsBusinessModel {
    return SubCategoryProductDetailsBusinessModel(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        isAvailable = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = this.unit?.getCodeForLocale(Locale.getDefault()),
        visibility = this.visibility,
        name = this.name,
        categories = this.categories.map { it.toSubCategory() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}

/**
 * Here the derived flag is named availability rather than isAvailable. With quantity 12 and
 * maxQuantity 5 the model gets quantity 12 and maxQuantity 5, while a maxQuantity of 0 would pass
 * maxQuantity 12.
 */
fun Product.toPopularProductModel(): PopularProductDetailsBusinessModel {
    return PopularProductDetailsBusinessModel(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        availability = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = this.unit?.getCodeForLocale(Locale.getDefault()),
        visibility = this.visibility,
        name = this.name,
        categories = this.categories.map { it.toPopularProduct() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}

/**
 * Same shape as the sub-category mapping, raw visibility included; hasOffer is true only when the
 * offer string is exactly "yes", while offerPercent is copied either way.
 */
fun Product.toCarouselDetailModel(): CarouselProductDetails {
    return CarouselProductDetails(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        isAvailable = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = this.unit?.getCodeForLocale(Locale.getDefault()),
        visibility = this.visibility,
        name = this.name,
        categories = this.categories.map { it.toCarouselDetails() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}

/**
 * Like the recommended mapping, this one exposes only the derived isAvailable flag and not
 * visibility.
 */
fun Product.toSimilarProductModel(): SimilarProduct {
    return SimilarProduct(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        isAvailable = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = this.unit?.getCodeForLocale(Locale.getDefault()),
        name = this.name,
        categories = this.categories.map { it.toSimilarProduct() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}

/**
 * Only the details model takes shortDescription, and it leaves out quantityPerUnit, the unit and
 * any derived availability flag, so callers must read the raw visibility themselves.
 */
fun Product.toProductDetailsModel(): ProductDetailsBusinessModel {
    return ProductDetailsBusinessModel(
        id = this.id,
        price = this.displayPrice,
        originalPrice = this.originalPrice,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        shortDescription = this.shortDescription,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        name = this.name,
        visibility = this.visibility,
        categories = this.categories.map { it.toProductDetails() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}
