package com.melrivo.darkstore.utils.enums

/**
 * The screen a cart event comes from; value is what tracking events send as "Source".
 */
enum class SourceScreen(val value: String) {
    HOME_SCREEN("Home"),
    CAROUSEL_DETAILS("Carousel Details"),
}
