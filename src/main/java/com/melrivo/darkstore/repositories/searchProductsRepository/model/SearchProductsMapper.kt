package com.melrivo.darkstore.repositories.searchProductsRepository.model

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductsBusinessModel
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toSearchProduct
import java.util.Locale

fun SearchProductsRepositoryDTO.toDomain(): SearchProductsBusinessModel {
    return SearchProductsBusinessModel(
        total = total,
        products = this.products.map { it.toDomainProduct() }
    )
}

fun Product.toDomainProduct(): SearchProductDetailsBusinessModel {
    // The unit code depends on the device's default locale when the mapping runs, so the same
    // product can map differently per locale; a null unit stays null.
    val unit = unit?.getCodeForLocale(Locale.getDefault())
    val category = this.categories.map { it.toSearchProduct() }
    // Currency is always empty, and isExistsInLocal and localQuantity start as false and 0;
    // isAvailable is true only when visibility equals 1, so visibility 0 or 2 gives false.
    return SearchProductDetailsBusinessModel(
        id = id,
        currency = "",
        price = this.displayPrice,
        originalPrice = originalPrice,
        isAvailable = visibility == 1,
        quantityPerUnit = quantityPerUnit,
        quantity = quantity,
        maxQuantity = availableQuantity,
        isExistsInLocal = false,
        localQuantity = 0,
        image = image,
        gallery = gallery,
        description = shortDescription,
        hasOffer = isOffered,
        offerPercent = offerPercent,
        unit = unit,
        visibility = visibility,
        name = name,
        category = category,
        isAgeRestrictedProduct = isAgeRestrictedProduct
    )
}
