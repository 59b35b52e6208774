package com.melrivo.express_offers.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_offers.data.remote.models.OffersAndPromosRestaurant
import com.melrivo.express_offers.domain.models.OffersAndPromosModel

/**
 * The image path resolves against ImageBaseUrlHolder at call time. The offer fields come from the
 * nested offersDetails, and sponsored is always false here.
 */
fun OffersAndPromosRestaurant.toDomainRestaurant() = OffersAndPromosModel(
    id = this.restaurantId,
    image = this.image.resolveUrl(ImageBaseUrlHolder.imageBaseUrl),
    specialOfferName = this.offersDetails.offerName,
    discountType = this.offersDetails.type,
    discountValue = this.offersDetails.amount,
    name = this.restName,
    rating = this.ratings,
    sponsored = false,
    deliveryTime = this.deliveryTime,
    deliveryPrice = this.estimatedDeliveryPrice,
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
