package com.melrivo.darkstore.utils.enums

/**
 * The home sections that open a carousel details screen, with the name tracking events send.
 */
enum class CarouselType(val trackingName: String) {
    PROMOTIONS("Promotions"),
    POPULAR_PRODUCTS("Popular Products"),
    RECOMMENDED_PRODUCTS("Recommended Products"),
    FREQUENTLY_PURCHASED_PRODUCTS("Frequently Purchased Products"),
    CUSTOM_PRODUCTS_CAROUSEL("Custom Products Carousel");

    companion object {
        fun toTrackingName(type: CarouselType): String = type.trackingName
    }
}
