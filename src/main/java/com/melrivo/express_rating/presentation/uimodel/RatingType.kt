package com.melrivo.express_rating.presentation.uimodel

/** The rating screen's two steps: the delivery first, then the products. */
enum class RatingType {
    DELIVERY,
    PRODUCT
}
