package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductCategory
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.ProductCategoryRepositoryDTO
import java.util.Locale

/**
 * A product counts as available only when status is exactly 1. The unit name uses the device's
 * default locale at mapping time, and a null unit stays null.
 */
fun Product.toProductModel(): ProductDetails {
    return ProductDetails(
        id = id,
        price = price,
        oldPrice = oldPrice,
        isAvailable = status == 1,
        stock = stock,
        name = name,
        images = images,
        description = description,
        hasPromo = hasPromo,
        promoPercentage = promoPercentage,
        unit = unit?.localizedName(Locale.getDefault()),
        sku = sku,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity,
        categories = categories.map { it.toProductCategoryModel() },
        isNew = isNew
    )
}

/**
 * Id, name and image are passed positionally, so this relies on ProductCategory's constructor
 * order.
 */
fun ProductCategoryRepositoryDTO.toProductCategoryModel(): ProductCategory {
    return ProductCategory(id, name, image)
}

/**
 * An empty product list maps to an empty list, in the same order.
 */
fun FrequentlyPurchasedProductsRepositoryDTO.toProductModels(): List<ProductDetails> {
    return productsList.map { it.toProductModel() }
}
