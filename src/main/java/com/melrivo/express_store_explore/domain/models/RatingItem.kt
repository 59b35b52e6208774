/*
 * Rating filter entry with order 5; the rating is mutable, and both the rating and its range list
 * default to 4.
 */
package com.melrivo.express_store_explore.domain.models

class RatingItem(var rating: Float = 4f, val ratingRange: List<Float> = listOf(4f)): FilterOption(5)
