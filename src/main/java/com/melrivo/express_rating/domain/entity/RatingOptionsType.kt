package com.melrivo.express_rating.domain.entity

/** Whose options a rating asks for: the store's products or the delivery partner. */
enum class RatingOptionsType {
    PRODUCT,
    PARTNER
}
