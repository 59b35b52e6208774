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
 * Carousel products are never free samples here, so every free-sample field gets a fixed default.
 */
fun Product.toProduct() : CustomProductCarouselProductDetails {
    // Only a visibility of exactly 1 is visible. The unit code follows the device's default locale
    // at mapping time and is null when there is no unit.
    return CustomProductCarouselProductDetails(
        id = id,
        displayPrice = displayPrice,
        price = originalPrice,
        freeSamplePrice = "",
        isVisibility = visibility == 1,
        quantityPerUnit = quantityPerUnit,
        quantity = quantity,
        availableQuantity = availableQuantity,
        isFreeSample = false,
        sampleId = 0,
        image = image,
        gallery = gallery,
        shortDescription = shortDescription,
        isOffered = isOffered,
        offerPercent = offerPercent,
        unit = unit?.getCodeForLocale(Locale.getDefault()),
        name = name,
        categories = categories.map { toCustomProductsCarousel(it) }
    )
}
