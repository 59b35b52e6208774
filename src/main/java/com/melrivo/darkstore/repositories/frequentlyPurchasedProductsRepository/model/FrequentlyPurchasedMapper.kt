package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductCategory
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.ProductCategoryRepositoryDTO
import java.util.Locale

/**
 * Follows the shared product mapping rules: price is displayPrice, maxQuantity the capped
 * availableQuantity, and a product is available only when visibility is 1. The unit code uses the
 * device's default locale at mapping time, and a null unit stays null.
 */
fun Product.toProductModel(): ProductDetails {
    return ProductDetails(
        id = id,
        price = displayPrice,
        originalPrice = originalPrice,
        isAvailable = visibility == 1,
        quantityPerUnit = quantityPerUnit,
        quantity = quantity,
        maxQuantity = availableQuantity,
        image = image,
        gallery = gallery,
        description = description,
        hasOffer = isOffered,
        offerPercent = offerPercent,
        unit = unit?.getCodeForLocale(Locale.getDefault()),
        name = name,
        categories = categories.map { it.toProductCategoryModel() },
        isAgeRestrictedProduct = isAgeRestrictedProduct
    )
}

/**
 * Id, name and parent are passed positionally, so this relies on ProductCategory's constructor
 * order.
 */
fun ProductCategoryRepositoryDTO.toProductCategoryModel(): ProductCategory {
    return ProductCategory(id, name, parent)
}

/**
 * An empty product list maps to an empty list, in the same order.
 */
fun FrequentlyPurchasedProductsRepositoryDTO.toProductModels(): List<ProductDetails> {
    return productsList.map { it.toProductModel() }
}
