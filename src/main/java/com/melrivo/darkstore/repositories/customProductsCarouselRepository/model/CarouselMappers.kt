package com.melrivo.darkstore.repositories.customProductsCarouselRepository.model

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselProductDetails
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toCustomProductsCarousel
import java.util.Locale

/**
 * Product order from the response is kept as is.
 */
fun CarouselRepositoryDTO.toCarousel() : CustomProductsCarousel {
    return CustomProductsCarousel(
        id = id,
        title = title,
        products = products.map { it.toProduct() }
    )
}

/**
 * Follows the shared product mapping rules: price is displayPrice, maxQuantity the capped
 * availableQuantity, and only a visibility of exactly 1 is available. The unit code follows the
 * device's default locale at mapping time and is null when there is no unit.
 */
fun Product.toProduct() : CustomProductCarouselProductDetails {
    return CustomProductCarouselProductDetails(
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
        categories = categories.map { it.toCustomProductsCarousel() }
    )
}
