package com.melrivo.darkstore.utils.enums

/**
 * Matching is exact and case-sensitive, so null or any other name gives HOME_SCREEN.
 */
fun toScreenType(startRoute: String?): AppEnvironmentType =
    when(startRoute){
        "DS_Search" -> AppEnvironmentType.SEARCH_SCREEN
        "DS_CategoryProducts" -> AppEnvironmentType.CATEGORY_PRODUCTS_SCREEN
        else -> AppEnvironmentType.HOME_SCREEN
    }
