package com.melrivo.darkstore.utils.enums

/**
 * The screen the dark store opens on, from the start route (see toScreenType).
 */
enum class AppEnvironmentType {
    HOME_SCREEN,
    SEARCH_SCREEN,
    CATEGORY_PRODUCTS_SCREEN,
}
