/*
 * Converts the promotions response into FetchedProduct items, copying each Product field by field
 * and picking the unit code for the device's default locale.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository.model

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toPromotionProduct
import java.util.Locale

/**
 * Keeps the order and count of the response's products, and an empty list gives an empty list.
 */
internal fun PromotionsListRepositoryDTO.toProductModels(): List<FetchedProduct> {
    return products.map { it.toProductModel() }
}

internal fun Product.toProductModel(): FetchedProduct {
    // Resolving unit code based on current locale
    val localeKey = Locale.getDefault()
    val resolvedUnitCode = unit?.getCodeForLocale(localeKey)

    // isAvailable is true only when visibility is exactly 1, so 0 or 2 give false. A null unit
    // leaves unit null.
    return FetchedProduct(
        id = this.id,
        price = this.displayPrice,
        isAvailable = this.visibility == 1,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.availableQuantity,
        image = this.image,
        gallery = this.gallery,
        originalPrice = this.originalPrice,
        description = this.description,
        hasOffer = this.isOffered,
        offerPercent = this.offerPercent,
        unit = resolvedUnitCode,
        name = this.name,
        categories = this.categories.map { it.toPromotionProduct() },
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}
