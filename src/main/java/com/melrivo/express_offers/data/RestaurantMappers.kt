package com.melrivo.express_offers.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_offers.data.remote.models.OffersAndPromosRestaurant
import com.melrivo.express_offers.domain.models.OffersAndPromosModel

/**
 * The image path resolves against ImageBaseUrlHolder at call time. The offer fields come from the
 * nested offersDetails, and isOpen is always false here.
 */
fun OffersAndPromosRestaurant.toDomainRestaurant() = OffersAndPromosModel(
    restaurantId = this.restaurantId,
    image = this.image.resolveUrl(ImageBaseUrlHolder.imageBaseUrl),
    offerName = this.offersDetails.offerName,
    offerType = this.offersDetails.type,
    offerValue = this.offersDetails.amount,
    restaurantName = this.restName,
    rating = this.ratings,
    isOpen = false,
    deliveryTime = this.deliveryTime,
    minPrice = this.estimatedDeliveryPrice,
    currency = CurrencyModel(
        this.currencyCode,
        this.currencySymbol
    )
)

/**
 * Keeps the list order. An empty list maps to an empty list.
 */
fun List<OffersAndPromosRestaurant>.toDomainRestaurants(): List<OffersAndPromosModel> {
    return this.map { it.toDomainRestaurant() }
}
